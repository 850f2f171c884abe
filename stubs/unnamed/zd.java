package unnamed;

/**
 * Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList (R8's name): a resolved typeface that may change,
 * chained to the earlier ones; n is the typeface it had when resolved.
 */
public final class zd {
    public final t23 result;
    public final zd next;
    public final Object n;

    public zd(t23 result, zd next) {
        this.result = result;
        this.next = next;
        this.n = result.k;
    }
}
