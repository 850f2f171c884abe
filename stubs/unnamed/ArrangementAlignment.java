package unnamed;

/** Stand-in for the alignment lambda of foundation's Arrangement.spacedBy (kind 0: items from the top/start). */
public final class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementAlignment && ((ArrangementAlignment) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
