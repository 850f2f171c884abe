package unnamed;

/** Stand-in for material3's Text composable under R8's name (b): a Text node with its style values. */
public final class TextKt {
    private TextKt() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
     * overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults).
     */
    public static void b(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, mw composer,
            int changed, int changed1, int defaults) {
        TextComposables.Text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
