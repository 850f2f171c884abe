package unnamed;

/**
 * Stand-in for Compose UI's Color helpers. A colour is a long as in Compose: the sRGB ARGB value in the
 * upper 32 bits; 16 (Color.Unspecified) means no colour.
 */
public final class ColorUtils {
    public static final int INDEX = 0;
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = fromArgb(0xFF000000L);

    private ColorUtils() {
    }

    /** The packed colour of a 32-bit ARGB value. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The 32-bit ARGB value of a packed colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alphaOf(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255.0f;
    }

    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return fromArgb(((long) a << 24) | (toArgb(color) & 0xFFFFFFL));
    }

    /** Color.copy(alpha = ...). */
    public static long copyAlpha(long color, float alpha) {
        return withAlpha(color, alpha);
    }

    /** Color equality (the packed values are equal). */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** The colour with its alpha multiplied by the given one; a NaN alpha or one of 1 or more leaves it as it is. */
    public static long copyWithAlpha(long color, float alpha) {
        return Float.isNaN(alpha) || alpha >= 1.0f ? color : withAlpha(color, alphaOf(color) * alpha);
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) return "Color.Unspecified";
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", " + (argb & 0xFF) / 255.0f + ", "
                + ((argb >>> 24) & 0xFF) / 255.0f + ", sRGB IEC61966-2.1)";
    }
}
