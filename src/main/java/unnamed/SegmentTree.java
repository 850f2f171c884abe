package unnamed;

import java.util.List;

/** A parser structure (kotlinx-datetime's): the steps to run in order, then the alternatives that may follow. */
public final class SegmentTree {
    public final List items;
    public final List children;

    public SegmentTree(List items, List children) {
        this.items = items;
        this.children = children;
    }
}
