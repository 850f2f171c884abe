package unnamed;

/** Stand-in for the composition local of the text colour (unspecified unless provided). */
public final class TextLocals {
    public static final CompositionLocalKey LOCAL_TEXT_COLOR = CompositionLocalKey.of(() -> new TextColorValue(ColorUtils.UNSPECIFIED));

    private TextLocals() {
    }
}
