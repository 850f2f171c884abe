package unnamed;

/**
 * Stand-in for Compose UI's MeasurePolicy: which layout a node is (box, row, column ...) with its
 * arrangement and alignment as plain values. Nothing is measured. Its other names subclass it.
 */
public class MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public MeasurePolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MeasurePolicy)) return false;
        MeasurePolicy p = (MeasurePolicy) o;
        return kind.equals(p.kind) && java.util.Objects.equals(arrangement, p.arrangement) && java.util.Objects.equals(alignment, p.alignment)
                && propagateMinConstraints == p.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, arrangement, alignment, propagateMinConstraints);
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
