package unnamed;

/** Stand-in for a modifier node with a flag that a traversal of the tree looks for. */
public class FlagNode extends TreeNode {
    public boolean flag;
}
