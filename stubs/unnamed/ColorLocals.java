package unnamed;

/** Stand-in for the local colour palette of the instruction banner (background and content colour). */
public final class ColorLocals {
    public static final CompositionLocalKey LOCAL_PALETTE = CompositionLocalKey.of(
            () -> new ColorPalette(ColorUtils.fromArgb(0xFFFFFFFFL), ColorUtils.fromArgb(0xFF1C1B1FL)));

    private ColorLocals() {
    }
}
