package unnamed;

/**
 * Stand-in for material's colour values merged under one name: the palette a local provides (background
 * and content colour), the content-colour holder (value), and fixed colours (packed longs as ColorUtils).
 */
public final class ColorPalette {
    /** Colour of plain overlay labels (white). */
    public static final long d = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long unspecified = ColorUtils.UNSPECIFIED;
    public static final long SHADOW = ColorConstants.black;
    public static final long BACKGROUND = ColorUtils.fromArgb(0xFFFFFFFFL);
    /** Compose's default colour of text and shadows (black), which TimeoutDefaults copies. */
    public static final long DEFAULT = ColorConstants.black;
    /** R8's class-initialisation marker, which TimeoutDefaults reads before DEFAULT; it stands for no value. */
    public static final int MARKER = 0;

    public final long backgroundColor;
    public final long contentColor;
    public final long value;

    public ColorPalette(long backgroundColor, long contentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.value = contentColor;
    }

    public static long withAlpha(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorPalette && ((ColorPalette) o).backgroundColor == backgroundColor && ((ColorPalette) o).contentColor == contentColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(backgroundColor) * 31 + Long.hashCode(contentColor);
    }
}
