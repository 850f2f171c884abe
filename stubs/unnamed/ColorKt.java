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

    /**
     * CompositionLocalProvider(value, content): composes content (a composable lambda of the tree) with the
     * value provided, through the real runtime.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(androidx.compose.runtime.ProvidedValue<?> value, Object content, mw composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (c, ch) -> {
            ((kotlin.jvm.functions.Function2) content).invoke(mw.of(c), ch);
            return kotlin.Unit.INSTANCE;
        }, composer.real, changed);
    }

    /** toArgb() of a packed colour. */
    public static int V(long color) {
        return ColorUtils.toArgb(color);
    }
}
