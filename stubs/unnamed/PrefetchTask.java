package unnamed;

/** Stand-in for a queued prefetch request of one item: scope, index, host, context and constraints; cancel drops it. */
public final class PrefetchTask implements PrefetchHandle {
    public final PrefetchScope scope;
    public final int index;
    public final ComposeHost host;
    public final IndexedLayout context;
    public ConstraintsValue constraints;
    public boolean cancelled;

    public PrefetchTask(PrefetchScope scope, int index, ComposeHost host, IndexedLayout context) {
        this.scope = scope;
        this.index = index;
        this.host = host;
        this.context = context;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
