package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Stand-in for Compose UI's GlobalSnapshotManager: once started, a write to any snapshot state schedules
 * (at most one pending) Snapshot.sendApplyNotifications on the main looper, so compositions reading the
 * state recompose on their next frame.
 */
public final class SnapshotNotifier {
    private static final AtomicBoolean started = new AtomicBoolean();
    private static final AtomicBoolean pending = new AtomicBoolean();

    private SnapshotNotifier() {
    }

    public static void ensureStarted() {
        if (!started.compareAndSet(false, true)) return;
        Handler main = new Handler(Looper.getMainLooper());
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (pending.compareAndSet(false, true)) {
                main.post(() -> {
                    pending.set(false);
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
    }
}
