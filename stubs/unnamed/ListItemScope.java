package unnamed;

/** Stand-in for foundation's LazyItemScope: the scope a lazy list item's content runs in (its index). */
public final class ListItemScope {
    public final int index;

    public ListItemScope(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListItemScope && ((ListItemScope) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
