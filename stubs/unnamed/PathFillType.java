package unnamed;

/** Stand-in for Compose UI's PathFillType (0 non-zero, 1 even-odd) as a plain value; the no-argument form is the default 0. */
public final class PathFillType {
    public final int value;

    public PathFillType(int value) {
        this.value = value;
    }

    public PathFillType() {
        this(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathFillType && ((PathFillType) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
