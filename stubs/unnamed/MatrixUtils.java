package unnamed;

/**
 * Merged static helpers under R8's holder name: each member stands for the function its callers use
 * (kotlin-stdlib's coerceIn; Compose UI graphics' Matrix reset and translate on its 16 floats, element
 * (row, column) at row * 4 + column, points as row vectors).
 */
public class MatrixUtils {
    protected MatrixUtils() {
    }

    /** kotlin.ranges coerceIn. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Compose Matrix.reset: makes m the identity. */
    public static void reset(float[] m) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                m[row * 4 + column] = row == column ? 1.0f : 0.0f;
            }
        }
    }

    /** Compose Matrix.translate(x, y): m becomes m x T, T moving a point by (x, y). */
    public static void translate(float[] m, float x, float y) {
        for (int column = 0; column < 4; column++) {
            m[12 + column] = m[column] * x + m[4 + column] * y + m[12 + column];
        }
    }
}
