package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;

/**
 * Stand-in for Compose UI's OwnerSnapshotObserver: the real runtime's SnapshotStateObserver (delegate), started,
 * running each change notification at once.
 */
public final class OwnerSnapshotObserver {
    public final SnapshotStateObserver delegate = new SnapshotStateObserver(command -> {
        command.invoke();
        return Unit.INSTANCE;
    });

    public OwnerSnapshotObserver() {
        delegate.start();
    }
}
