package unnamed;

/** Stand-in for Compose UI's Color functions (Color(Long), toArgb) under R8's names, and CompositionLocalProvider. */
public final class ColorKt {
    private ColorKt() {
    }

    /** Color(argb) from a 32-bit ARGB value given as a long. */
    public static long d(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    public static long fromArgb(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    /** toArgb() of a packed colour. */
    public static int V(long color) {
        return ColorUtils.toArgb(color);
    }
}
