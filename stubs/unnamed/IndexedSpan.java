package unnamed;

/** Stand-in for an indexed text span. */
public final class IndexedSpan {
    public final int index;

    public IndexedSpan(int index) {
        this.index = index;
    }
}
