package unnamed;

/** Stand-in for Compose UI's DelegatableNode helpers under R8's short name: requireLayoutNode (R). */
public final class u6 {
    private u6() {
    }

    /** The layout node the pointer-input node is on (set when the node is sent an event). */
    public static LayoutNode R(PointerInputElement node) {
        if (node.layoutNode == null) throw new IllegalStateException("The pointer-input node is on no layout node");
        return node.layoutNode;
    }
}
