package unnamed;

/** Stand-in for Compose UI's SynchronizedObject: the monitor a cache locks on. */
public final class SyncLock {
}
