package unnamed;

/** Stand-in for foundation's PrefetchScheduler: takes prefetch requests to run later. */
public interface PrefetchScheduler {
    void schedule(PrefetchTask task);
}
