package unnamed;

/** Stand-in for Compose UI's Modifier.Node / layout node as the tree's node sets see it: attached or not, and its depth. */
public class TreeNode {
    public boolean attached;
    public int depth;

    public boolean isAttached() {
        return attached;
    }

    public int getDepth() {
        return depth;
    }
}
