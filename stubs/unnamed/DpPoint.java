package unnamed;

/** Stand-in for Compose UI's DpOffset (x and y dp float bits, x high), packed in one long. */
public final class DpPoint {
    public final long packed;

    public DpPoint(long packed) {
        this.packed = packed;
    }

    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpPoint && ((DpPoint) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
