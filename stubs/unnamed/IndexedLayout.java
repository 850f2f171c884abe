package unnamed;

/** Stand-in for the context a prefetch request carries: the item index and the layout it was asked in. */
public final class IndexedLayout {
    public final int index;
    public final LayoutSnapshot layout;

    public IndexedLayout(int index, LayoutSnapshot layout) {
        this.index = index;
        this.layout = layout;
    }
}
