package unnamed;

/** Stand-in for material3's LocalContentColor: the content colour (black unless provided), in a ColorPalette's value. */
public final class ContentColorLocals {
    public static final CompositionLocalKey LOCAL_CONTENT_COLOR = CompositionLocalKey.of(() -> new ColorPalette(0L, ColorConstants.black));

    private ContentColorLocals() {
    }
}
