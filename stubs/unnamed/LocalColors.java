package unnamed;

/** Stand-in for material3's LocalColorScheme as the app's theme reads it (primary and secondary text colour). */
public final class LocalColors {
    public static final CompositionLocalKey INSTANCE = CompositionLocalKey.of(
            () -> new ColorScheme(ColorUtils.fromArgb(0xFF1C1B1FL), ColorUtils.fromArgb(0xFF49454FL)));

    private LocalColors() {
    }
}
