package unnamed;

/**
 * Stand-in for Compose UI's Density under R8's short name: dp to px (p0) and px to dp (v); the density (b)
 * and the other conversions under R8's names. Dp sizes and sizes are two floats packed in a long. An
 * implementation gives getDensity or b, and getFontScale or h (each pair defaults to the other).
 */
public interface f60 extends Density {
    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return h();
    }

    default float b() {
        return getDensity();
    }

    /** A text unit (sp) to dp. */
    default float E(long textUnit) {
        return TextUnit.c(textUnit) * getFontScale();
    }

    /** dp to whole px. */
    default int M(float dp) {
        return Math.round(dp * getDensity());
    }

    /** A dp size to a px size. */
    default long U(long dpSize) {
        return packFloats(Float.intBitsToFloat((int) (dpSize >>> 32)) * getDensity(), Float.intBitsToFloat((int) dpSize) * getDensity());
    }

    /** A px size to a dp size. */
    default long u(long size) {
        return packFloats(Float.intBitsToFloat((int) (size >>> 32)) / getDensity(), Float.intBitsToFloat((int) size) / getDensity());
    }

    /** Whole px to dp. */
    default float n0(int px) {
        return px / getDensity();
    }

    /** dp to a text unit in sp. */
    default long t(float dp) {
        return TextUnitKt.sp(dp / getFontScale());
    }

    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    default float p0(float dp) {
        return dp * getDensity();
    }

    default float v(float px) {
        return px / getDensity();
    }
}
