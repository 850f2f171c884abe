package unnamed;

import java.util.Comparator;

/** Stand-in for Compose UI's DepthSortedSet order: shallower nodes first, ties broken by identity. */
public final class NodeOrder {
    public static final Comparator<TreeNode> COMPARATOR = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeOrder() {
    }
}
