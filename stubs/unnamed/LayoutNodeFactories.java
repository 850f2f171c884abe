/*
 * One node factory, four setters and an updater, each also reachable through a short-named alias
 * field.
 */
package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters), with R8's short names for the same objects. */
public final class LayoutNodeFactories {
    public static final NodeFactory create = new NodeFactory("Layout");
    public static final NodeSetter setPolicy = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeUpdater attach = new NodeUpdater();

    public static final NodeFactory b = create;
    public static final NodeSetter e = setPolicy;
    public static final NodeSetter d = setLocals;
    public static final NodeSetter f = setKeyHash;
    public static final NodeUpdater g = attach;
    public static final NodeSetter c = setModifier;

    private LayoutNodeFactories() {
    }
}
