package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment: a plain value, the horizontal and vertical bias (-1 start/top,
 * 0 centre, 1 end/bottom; NaN where the alignment has only one axis). Its other names subclass it.
 */
public class AlignmentValue implements ChildPlacement {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentValue(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentValue && Float.compare(horizontalBias, ((AlignmentValue) o).horizontalBias) == 0
                && Float.compare(verticalBias, ((AlignmentValue) o).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
