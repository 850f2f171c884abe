package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for Compose UI's DepthSortedSet storage: nodes kept in the given order. */
public final class SortedNodeSet {
    private final TreeSet<TreeNode> nodes;

    public SortedNodeSet(Comparator<TreeNode> order) {
        this.nodes = new TreeSet<>(order);
    }

    public boolean add(TreeNode node) {
        return nodes.add(node);
    }

    public boolean remove(TreeNode node) {
        return nodes.remove(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
