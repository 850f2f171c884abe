/*
 * Mutable state for one layout pass over a list of items: item counts plus flags for measuring,
 * pre-layout, animations and structure changes. getLayoutItemCount chooses which count applies for
 * the current phase.
 */
package unnamed;

public final class LayoutState {
    public int mDeletedInvisibleItemCountSincePreviousLayout;
    public int mItemCount;
    public boolean mIsMeasuring;
    public boolean mInPreLayout;
    public boolean mRunSimpleAnimations;
    public boolean mRunPredictiveAnimations;
    public int mPreviousLayoutItemCount;
    public boolean mStructureChanged;
    public boolean mTrackChanges;

    public final int getLayoutItemCount() {
        // In pre-layout the count is the previous layout's count minus the invisible items deleted
        // since then; for example, 10 previous items with 2 deleted gives 8. Outside pre-layout it
        // is mItemCount.
        if (this.mInPreLayout) {
            return this.mPreviousLayoutItemCount - this.mDeletedInvisibleItemCountSincePreviousLayout;
        }
        return this.mItemCount;
    }

    @Override
    public final String toString() {
        // The target position and data appear as fixed -1 and null, because this class has no
        // fields for them.
        return "State{mTargetPosition=-1, mData=" + ((Object) null) + ", mItemCount=" + this.mItemCount + ", mIsMeasuring=" + this.mIsMeasuring + ", mPreviousLayoutItemCount=" + this.mPreviousLayoutItemCount + ", mDeletedInvisibleItemCountSincePreviousLayout=" + this.mDeletedInvisibleItemCountSincePreviousLayout + ", mStructureChanged=" + this.mStructureChanged + ", mInPreLayout=" + this.mInPreLayout + ", mRunSimpleAnimations=" + this.mRunSimpleAnimations + ", mRunPredictiveAnimations=" + this.mRunPredictiveAnimations + '}';
    }
}
