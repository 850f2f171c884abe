package unnamed;

/** Stand-in for Compose UI's Color.Black and Color.Transparent. */
public final class ColorConstants {
    public static final long black = ColorUtils.fromArgb(0xFF000000L);
    public static final long transparent = 0L;

    private ColorConstants() {
    }
}
