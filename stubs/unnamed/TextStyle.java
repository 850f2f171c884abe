package unnamed;

/** Stand-in for Compose UI's TextStyle: colour, size, weight and line height as plain values. */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;
    /** The span part of the style (its colour). */
    public final SpanStyleSpec spanStyle;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.spanStyle = new SpanStyleSpec(color);
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, textDirection)
     * with its defaults mask: bits 1, 2, 4, 32 keep this style's colour, size, weight and line height.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, Object textDirection, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 32) != 0 ? style.lineHeight : lineHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) return false;
        TextStyle s = (TextStyle) o;
        return s.color == color && s.fontSize == fontSize && java.util.Objects.equals(s.fontWeight, fontWeight) && s.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, lineHeight);
    }
}
