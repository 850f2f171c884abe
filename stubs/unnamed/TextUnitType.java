package unnamed;

/** Stand-in for Compose UI's TextUnitType (packed type bits: 0 unspecified, 1 sp, 2 em in bits 32-39). */
public final class TextUnitType {
    public final long packed;

    public TextUnitType(long packed) {
        this.packed = packed;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** isSame under R8's name. */
    public static boolean a(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnitType && ((TextUnitType) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
