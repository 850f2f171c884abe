/*
 * Callback whose type byte selects one action on a hosted view holder. The actions invalidate
 * measurements, re-run the update under read observation, save view state, release, reset, or run
 * the update block. Type 2 returns the saved hierarchy state; every other type returns Unit.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewUpdateAction extends Lambda implements Callback {
    public final byte type;
    public final HostedViewHolder holder;

    public ViewUpdateAction(HostedViewHolder holder, byte b) {
        super(0);
        this.type = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HostedViewHolder holder = this.holder;
        switch (this.type) {
            case 0:
                holder.getLayoutNode().invalidateMeasurements();
                return unit;
            case 1:
                // Re-run the update block only while the view is still hosted here
                if (holder.active && holder.isAttachedToWindow()) {
                    // Skips the update when the hosted view has been moved under a different
                    // parent.
                    if (holder.getView().getParent() == holder) {
                        // The update runs through the holder's snapshot observer, with
                        // ObserverCallbacks.onCommit as the change callback.
                        ViewHolders.observerOf(holder).delegate.observeReads(holder, ObserverCallbacks.onCommit, holder.getUpdate());
                    }
                }
                return unit;
            case 2:
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                // Collects the hosted view's saved state into a fresh SparseArray, which becomes
                // the result.
                holder.hostedView.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                // The release block runs on the hosted view first, and then the holder's own
                // onReleased.
                holder.getReleaseBlock().invoke(holder.hostedView);
                holder.onReleased();
                return unit;
            case 4:
                holder.getResetBlock().invoke(holder.hostedView);
                return unit;
            default:
                // Any type other than 0 to 4 runs the update block directly, without the
                // attachment and parent checks of type 1.
                holder.getUpdateBlock().invoke(holder.hostedView);
                return unit;
        }
    }
}
