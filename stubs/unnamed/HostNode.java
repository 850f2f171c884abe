package unnamed;

/** Stand-in for a modifier node that hosts a layout-node owner, found by a traversal of the tree. */
public class HostNode extends TreeNode {
    public NodeHost host;
}
