package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A snapshot state record (Compose runtime's StateRecord) under the name its value records extend: a record copies
 * another's value (assign) and makes a copy of itself for a snapshot id (create).
 */
public abstract class TimedValue extends StateRecord {
    protected TimedValue(long time) {
        super(time);
    }

    public abstract void assign(TimedValue other);

    @Override
    public abstract TimedValue create(long time);

    @Override
    public final void assign(StateRecord value) {
        assign((TimedValue) value);
    }

    @Override
    public final StateRecord create() {
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }
}
