package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion as CarNavigationScreen names it (the same objects as LayoutNodeFactories). */
public final class NodeSetters {
    public static final NodeFactory factory = LayoutNodeFactories.create;
    public static final NodeSetter setMeasurePolicy = LayoutNodeFactories.setPolicy;
    public static final NodeSetter setLocals = LayoutNodeFactories.setLocals;
    public static final NodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
    public static final NodeUpdater checkNode = LayoutNodeFactories.attach;
    public static final NodeSetter setModifier = LayoutNodeFactories.setModifier;

    private NodeSetters() {
    }
}
