/*
 * Global form of WritableSnapshot: apply runs under SnapshotRegistry.lock, advancing is handed to
 * SnapshotRegistry, and nested snapshots are built by SnapshotRegistry.takeNewSnapshot from a
 * SnapshotCreator wrapping a nested factory. Reads and writes cannot be recorded on it, and
 * getCurrent always throws.
 */
package unnamed;

public final class GlobalSnapshotImpl extends WritableSnapshot {

    public GlobalSnapshotImpl(long id, InvalidIdSet invalid, BoolCallback readObserver, BoolCallback writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final void advanceGlobalSnapshot() {
        SnapshotRegistry.advanceGlobal();
    }

    @Override
    public final void apply() {
        // applyLocked is entered only while SnapshotRegistry.lock is held.
        synchronized (SnapshotRegistry.lock) {
            applyLocked();
        }
    }

    @Override
    public final MatrixUtils getCurrent() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void recordRead() {
        SnapshotErrors.unsupported();
        // If unsupported returns normally, throw null raises a NullPointerException, so this
        // method never completes normally.
        throw null;
    }

    @Override
    public final void recordWrite() {
        SnapshotErrors.unsupported();
        // Same pattern as recordRead: the method cannot complete normally.
        throw null;
    }

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(BoolCallback readObserver, BoolCallback writeObserver) {
        NestedMutableSnapshotFactory factory = new NestedMutableSnapshotFactory(readObserver, writeObserver, (byte) 0);
        return (WritableSnapshot) SnapshotRegistry.takeNewSnapshot(new SnapshotCreator(factory, (byte) 1));
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(BoolCallback readObserver) {
        NestedReadonlySnapshotFactory factory = new NestedReadonlySnapshotFactory(readObserver, (byte) 1);
        return (ReadOnlySnapshot) SnapshotRegistry.takeNewSnapshot(new SnapshotCreator(factory, (byte) 1));
    }
}
