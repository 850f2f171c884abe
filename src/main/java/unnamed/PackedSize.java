/*
 * Stores two float dimensions as raw bit patterns in one long, the first in the high 32 bits and
 * the second in the low 32, with static helpers that work on the raw long and instance methods
 * that delegate to them.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    public static final float minDimension(long packed) {
        // Masking each half with 2147483647 clears its sign bit, so minDimension compares absolute
        // values.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packed & 2147483647L)));
    }

    public static final boolean isInvalid(long packed) {
        // A size is invalid when it equals the value that describe prints as Size.Unspecified, or
        // when either half is zero or negative; the non-short-circuit | evaluates all three tests.
        return (packed == 9205357640488583168L) | (Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f);
    }

    public static String describe(long packed) {
        if (packed == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        // The high half is printed first, then the low half, each formatted by
        // ColorSpaceUtils.formatDecimal.
        return "Size(" + ColorSpaceUtils.formatDecimal(Float.intBitsToFloat((int) (packed >> 32))) + ", " + ColorSpaceUtils.formatDecimal(Float.intBitsToFloat((int) (packed & 4294967295L))) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            return this.packedValue == ((PackedSize) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
