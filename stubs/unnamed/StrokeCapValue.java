package unnamed;

/** Stand-in for Compose UI's StrokeCap (0 butt, 1 round, 2 square) as a plain value; the no-argument form is the default 0. */
public final class StrokeCapValue {
    public final int value;

    public StrokeCapValue(int value) {
        this.value = value;
    }

    public StrokeCapValue() {
        this(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StrokeCapValue && ((StrokeCapValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
