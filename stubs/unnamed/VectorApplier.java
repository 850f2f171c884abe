package unnamed;

import androidx.compose.runtime.AbstractApplier;

/** Stand-in for Compose UI's VectorApplier: the real runtime Applier over a vector image's VectorNode tree. */
public final class VectorApplier extends AbstractApplier<VectorNode> {
    public VectorApplier(VectorNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, VectorNode instance) {
        // Any node takes children here, but the real VectorApplier throws unless the current node
        // is a group.
        getCurrent().children.add(index, instance);
    }

    @Override
    public void insertBottomUp(int index, VectorNode instance) {
    }

    @Override
    public void remove(int index, int count) {
        remove(getCurrent().children, index, count);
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
