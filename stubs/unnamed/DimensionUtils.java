package unnamed;

/** Stand-in for Compose UI's Dp helpers: equality and the "x.dp" form. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static boolean equalsDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String formatDp(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
