package unnamed;

/** Stand-in for Compose UI's IntOffset (x and y, x high), packed in one long. */
public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntOffsetValue && ((IntOffsetValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
