package unnamed;

/** Stand-in for a prefetch request with its priority (1 high, 0 normal). */
public final class PrioritizedTask {
    public final int priority;
    public final PrefetchTask task;

    public PrioritizedTask(int priority, PrefetchTask task) {
        this.priority = priority;
        this.task = task;
    }
}
