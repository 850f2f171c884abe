package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion as NavigationUiUtils names it (the same objects as LayoutNodeFactories). */
public final class NodeCallbacks {
    public static final NodeFactory CONSTRUCTOR = LayoutNodeFactories.create;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNodeFactories.setPolicy;
    public static final NodeSetter SET_LOCAL_MAP = LayoutNodeFactories.setLocals;
    public static final NodeSetter SET_KEY_HASH = LayoutNodeFactories.setKeyHash;
    public static final NodeUpdater KEY_HASH_CHECK = LayoutNodeFactories.attach;
    public static final NodeSetter SET_MODIFIER = LayoutNodeFactories.setModifier;

    private NodeCallbacks() {
    }
}
