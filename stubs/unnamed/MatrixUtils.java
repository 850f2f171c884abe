package unnamed;

/** Merged static helpers of kotlin-stdlib under R8's holder name: each member stands for the function its callers use. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** kotlin.ranges coerceIn. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
