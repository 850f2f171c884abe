package unnamed;

/** Stand-in for Compose UI's StrokeJoin (0 miter, 1 round, 2 bevel) as a plain value; the no-argument form is the default 0. */
public final class StrokeJoinValue {
    public final int value;

    public StrokeJoinValue(int value) {
        this.value = value;
    }

    public StrokeJoinValue() {
        this(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StrokeJoinValue && ((StrokeJoinValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
