package unnamed;

/** Stand-in for a Modifier.Node that asks its invalidator to invalidate while it is attached. */
public class AttachableNode extends TreeNode {
    /** What the node invalidates (its draw, layout or semantics). */
    public interface Invalidator {
        void invalidate();
    }

    public Invalidator invalidator;
}
