/*
 * Reference-counted pin for one keyed item in a PinnableItemList. While its count is above zero,
 * the item is in the owner's pinnedItems and keeps the parent it had at first pin pinned as well.
 * A disposed item rejects pin and ignores release.
 */
package unnamed;

public final class PinnableItem {
    public final Object key;
    public final PinnableItemList owner;
    public final StateValue parentState;
    public int index;
    public boolean disposed;
    public int pinCount;
    public PinnableItem pinnableParent;

    public PinnableItem(Object obj, PinnableItemList pinnableItemList) {
        this.key = obj;
        this.owner = pinnableItemList;
        this.index = -1;
        this.parentState = TextUnitKt.createState(null);
    }

    /**
     * Only the 0→1 step adds the item and pins the parent. The parent read at that moment is
     * stored, so release unpins that same parent even if parentState changes later. For example,
     * pin then pin gives a count of 2 with the parent pinned once.
     */
    public final PinnableItem pin() {
        if (this.disposed) {
            Require.fail("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.parentState.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            } else {
                pinnableItem = null;
            }
            this.pinnableParent = pinnableItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                Require.fail("Release should only be called once");
            }
        } else {
            return;
        }
        // Continuing the example, the first release leaves a count of 1. The second reaches 0,
        // removes the item and releases the stored parent, which can cascade up the chain.
        int i = this.pinCount - 1;
        this.pinCount = i;
        if (i == 0) {
            this.owner.pinnedItems.remove(this);
            PinnableItem pinnableItem = this.pinnableParent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.pinnableParent = null;
        }
    }
}
