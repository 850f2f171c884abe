package unnamed;

/** Stand-in for Compose UI's TypefaceRequestCache: a lock and an LRU map of typeface requests to results. */
public final class TypefaceCache {
    public final SyncLock lock = new SyncLock();
    public final LruMap entries = new LruMap(16);
}
