package unnamed;

import android.util.LongSparseArray;

/** Stand-in for Compose UI's hand-over of translation responses (DispatchRunnable kind 0 runs it on the view's thread). */
public final class SparseEntries {
    private SparseEntries() {
    }

    /** Hands each entry of the array, in key order, to the target. */
    public static void dispatch(SparseEntryTarget target, LongSparseArray entries) {
        for (int i = 0; i < entries.size(); i++) {
            target.applyEntry(entries.keyAt(i), entries.valueAt(i));
        }
    }
}
