package unnamed;

/** Stand-in for foundation's LazyLayoutPrefetchState.PrefetchHandle: a prefetch that can be cancelled. */
public interface PrefetchHandle {
    void cancel();
}
