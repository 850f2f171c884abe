package unnamed;

/** Stand-in for a Compose UI value class packed in one long (an offset or velocity): the packed bits. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public long getPackedValue() {
        return packed;
    }

    /** Offset's plus on packed offsets. */
    public static long plus(long a, long b) {
        return PackedOffsets.add(a, b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedValue && ((PackedValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
