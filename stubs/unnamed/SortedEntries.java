package unnamed;

/** Stand-in for a growable array of KeyedItems sorted by key: the items and how many are in use. */
public final class SortedEntries {
    public Object[] items;
    public int size;

    public SortedEntries(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }
}
