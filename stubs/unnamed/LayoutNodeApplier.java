package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Stand-in for Compose UI's UiApplier: the real androidx.compose.runtime Applier over the plain LayoutNode
 * tree. Nodes are inserted top-down, so a node's parent is known when it joins.
 */
public final class LayoutNodeApplier extends AbstractApplier<LayoutNode> {
    public LayoutNodeApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
        getCurrent().children.add(index, instance);
        instance.parent = getCurrent();
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
    }

    @Override
    public void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            getCurrent().children.remove(index).parent = null;
        }
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
