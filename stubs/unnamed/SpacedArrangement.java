package unnamed;

/** Stand-in for foundation's Arrangement.spacedBy: the space between items in dp and the alignment. */
public final class SpacedArrangement implements Arrangeable {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    /** Places the items one after the other from the start, the space (in px of the scope) between them. */
    @Override
    public void arrange(int totalSize, ValueResolver scope, int[] sizes, int[] placements) {
        int gap = Math.round(scope.toPx(space));
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            placements[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && Float.compare(((SpacedArrangement) o).space, space) == 0
                && java.util.Objects.equals(((SpacedArrangement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
