package unnamed;

/**
 * Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList: a resolved typeface that may change,
 * chained to the earlier ones; n is the typeface it had when resolved.
 */
public final class TypefaceDirtyTrackerLinkedList {
    public final t23 result;
    public final TypefaceDirtyTrackerLinkedList next;
    public final Object n;

    public TypefaceDirtyTrackerLinkedList(t23 result, TypefaceDirtyTrackerLinkedList next) {
        this.result = result;
        this.next = next;
        this.n = result.k;
    }
}
