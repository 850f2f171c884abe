package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * The real runtime's applier over a plain node tree: the composition inserts, removes and moves a
 * node's children through {@link Parent}, which a tree's node class implements to plug in. Nodes
 * are inserted top-down (a node is attached to its parent before its own children are added).
 */
public class NodeApplier extends AbstractApplier<Object> {

    /** A node that keeps an ordered list of child nodes. */
    public interface Parent {
        void insertChild(int index, Object child);

        void removeChildren(int index, int count);

        void moveChildren(int from, int to, int count);

        void clearChildren();
    }

    public NodeApplier(Object root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        ((Parent) getCurrent()).insertChild(index, instance);
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
    }

    @Override
    public void remove(int index, int count) {
        ((Parent) getCurrent()).removeChildren(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ((Parent) getCurrent()).moveChildren(from, to, count);
    }

    @Override
    protected void onClear() {
        ((Parent) getRoot()).clearChildren();
    }
}
