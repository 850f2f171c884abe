package unnamed;

/** Stand-in for Compose UI's ComposeUiNode constructor under the name NavigationUiUtils and CarNavigationScreen use. */
public final class NodeFactory extends ComposeNodeFactory {
    public NodeFactory(String kind) {
        super(kind);
    }
}
