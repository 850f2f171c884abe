package unnamed;

/**
 * Stand-in for Compose UI's SpanStyle: its foreground (colour or brush), font size, weight, style, synthesis,
 * family and feature settings, letter spacing, baseline shift, geometric transform, locales, background colour,
 * decoration, shadow and platform style; text units are packed longs (type 0 unspecified), colours too (16
 * unspecified). The colour is the foreground's; R8's c, d, e and f (lo2) are the weight, style, synthesis and family.
 */
public final class SpanStyleSpec extends lo2 {
    public final long color;
    public final TextForeground foreground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final SlantSpec fontStyle;
    public final SynthesisSpec fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ShiftSpec baselineShift;
    public final GeometrySpec geometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final DecorationSpec decoration;
    public final ShadowSpec shadow;
    public final PlatformSpec platformStyle;

    public SpanStyleSpec(TextForeground foreground, long fontSize, FontWeight fontWeight, SlantSpec fontStyle,
            SynthesisSpec fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            ShiftSpec baselineShift, GeometrySpec geometricTransform, LocaleSet localeList, long background,
            DecorationSpec decoration, ShadowSpec shadow, PlatformSpec platformStyle) {
        super(fontWeight, fontStyle, fontSynthesis, fontFamily);
        this.color = foreground.color();
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
    }

    /** A style of only a colour. */
    public SpanStyleSpec(long color) {
        this(color != ColorUtils.UNSPECIFIED ? new SolidForeground(color) : UnspecifiedForeground.INSTANCE, 0L, null, null, null,
                null, null, 0L, null, null, null, ColorUtils.UNSPECIFIED, null, null, null);
    }
}
