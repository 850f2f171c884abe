package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's list of a LayoutNode's children (a MutableVector: k is the vector, m its size). */
public final class LayoutNodeList extends AbstractList<LayoutNode> {
    private final List<LayoutNode> nodes;
    public final LayoutNodeList k = this;
    public final int m;

    public LayoutNodeList(List<LayoutNode> nodes) {
        this.nodes = new ArrayList<>(nodes);
        this.m = this.nodes.size();
    }

    @Override
    public LayoutNode get(int index) {
        return nodes.get(index);
    }

    @Override
    public int size() {
        return nodes.size();
    }
}
