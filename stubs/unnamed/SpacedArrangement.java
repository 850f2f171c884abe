package unnamed;

/** Stand-in for foundation's Arrangement.spacedBy: the space between items in dp and the alignment, as plain values. */
public final class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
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
