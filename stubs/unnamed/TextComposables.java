package unnamed;

/** Stand-in for material3's Text composable: a Text node keeping the text and the resolved style values. */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, lineHeight,
     * overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). Unset values (0)
     * fall back to the style's.
     */
    public static void Text(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, mw composer,
            int changed, int changed1, int defaults) {
        TextStyle base = style != null ? style : new TextStyle(ColorUtils.UNSPECIFIED, 0L, null, 0L);
        TextStyle resolved = new TextStyle(color != 0L && color != ColorUtils.UNSPECIFIED ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, lineHeight != 0L ? lineHeight : base.lineHeight);
        UiNodes.text(composer, text, modifier, resolved);
    }
}
