package unnamed;

/** Stand-in for the prefetch state's scope: the scheduler requests go to. */
public class PrefetchScope {
    public Object scheduler;

    public PrefetchScope(Object scheduler) {
        this.scheduler = scheduler;
    }
}
