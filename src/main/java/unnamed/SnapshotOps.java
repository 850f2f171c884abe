package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** The real runtime's current-snapshot helpers, as Snapshot.withoutReadObservation uses them. */
public final class SnapshotOps {
    private SnapshotOps() {
    }

    /** The snapshot current on this thread, or null for the global one. */
    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes a snapshot current whose reads are not observed; returns it for {@link #restoreCurrent}. */
    public static Snapshot makeCurrent(Snapshot previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    public static void restoreCurrent(Snapshot previous, Snapshot nonObservable, Function1<Object, kotlin.Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }
}
