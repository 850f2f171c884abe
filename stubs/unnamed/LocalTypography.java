package unnamed;

/** Stand-in for material3's LocalTypography as the app's theme reads it (title and body style). */
public final class LocalTypography {
    public static final CompositionLocalKey INSTANCE = CompositionLocalKey.of(() -> new Typography(
            new TextStyle(ColorUtils.UNSPECIFIED, TextUnitKt.sp(22), new FontWeight(400), TextUnitKt.sp(28)),
            new TextStyle(ColorUtils.UNSPECIFIED, TextUnitKt.sp(16), new FontWeight(400), TextUnitKt.sp(24))));

    private LocalTypography() {
    }
}
