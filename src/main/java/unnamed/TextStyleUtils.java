/*
 * Holds default text style values and merges optional overrides into a SpanStyleSpec. An override
 * counts as absent when it is null, when a color equals 16, or when a size or letter spacing has
 * zero in the masked bits; absent overrides keep the style's own value. When every given override
 * already matches, merge returns the style unchanged.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long DEFAULT_FONT_SIZE = TextUnitKt.sp(14);
    public static final long DEFAULT_LETTER_SPACING = TextUnitKt.sp(0);
    public static final long DEFAULT_BACKGROUND = ColorConstants.transparent;
    public static final TextForeground DEFAULT_FOREGROUND;

    static {
        long color = ColorConstants.black;
        // 16 marks an unspecified color
        DEFAULT_FOREGROUND = color != 16L ? new SolidForeground(color) : UnspecifiedForeground.INSTANCE;
    }

    public static final SpanStyleSpec merge(SpanStyleSpec style, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, SlantSpec fontStyle, SynthesisSpec fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, ShiftSpec baselineShift, GeometrySpec geometricTransform, LocaleSet localeList, long background, DecorationSpec decoration, ShadowSpec shadow, PlatformSpec platformStyle) {
        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        // Zero in these bits means no font size was given, e.g. a value with only low bits set
        // keeps style.fontSize.
        long fontSizeType = fontSize & 0xff00000000L;
        // Return the original style when nothing would change
        if ((fontSizeType == 0L || TextUnitKt.equal(fontSize, style.fontSize))
                && (brush != null || color == 16L || ColorUtils.equal(color, style.foreground.color()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((letterSpacing & 0xff00000000L) == 0L || TextUnitKt.equal(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && Checks.areEqual(brush, style.foreground.brush())
                && (brush == null || alpha == style.foreground.alpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && !(geometricTransform != null && !geometricTransform.equals(style.geometricTransform) || localeList != null && !localeList.equals(style.localeList))
                && (background == 16L || ColorUtils.equal(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))) {
            // The brush check has no null guard, so a null brush matches only when the current
            // foreground reports no brush, and a given brush also needs an equal alpha.
            return style;
        }
        TextForeground foreground;
        // A brush outranks color: a solid brush becomes a solid foreground with alpha applied, a
        // shader brush a brush foreground, and any other brush type calls noWhenBranchMatched.
        if (brush != null) {
            if (!(brush instanceof SolidColorBrush)) {
                if (!(brush instanceof ShaderBrush)) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                foreground = new BrushForeground((ShaderBrush) brush, alpha);
            } else {
                long solidColor = ColorUtils.copyWithAlpha(((SolidColorBrush) brush).color, alpha);
                // If applying alpha yields the unspecified marker, the unspecified foreground is
                // used instead.
                if (solidColor != 16L) {
                    foreground = new SolidForeground(solidColor);
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            foreground = new SolidForeground(color);
        } else {
            foreground = unspecified;
        }
        TextForeground current = style.foreground;
        boolean isBrush = foreground instanceof BrushForeground;
        // When both old and new are brush foregrounds, a NaN alpha on the new one takes the old
        // alpha, e.g. new NaN over old 0.5 gives 0.5.
        if (isBrush && current instanceof BrushForeground) {
            BrushForeground brushForeground = (BrushForeground) foreground;
            float brushAlpha = brushForeground.alpha;
            foreground = new BrushForeground(brushForeground.brush, Float.isNaN(brushAlpha) ? ((BrushForeground) current).alpha : brushAlpha);
        } else if ((!isBrush || current instanceof BrushForeground) && (!isBrush && current instanceof BrushForeground || foreground.equals(unspecified))) {
            foreground = current;
        }
        // Each remaining field takes the override when present and the style's value otherwise,
        // using the same absence rules as the fast path.
        FontFamily mergedFamily = fontFamily == null ? style.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0L ? style.fontSize : fontSize;
        FontWeight mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        SlantSpec mergedStyle = fontStyle == null ? style.fontStyle : fontStyle;
        SynthesisSpec mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
        String mergedFeatures = fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        ShiftSpec mergedShift = baselineShift == null ? style.baselineShift : baselineShift;
        GeometrySpec mergedGeometry = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleSet mergedLocales = localeList == null ? style.localeList : localeList;
        long mergedBackground = background == 16L ? style.background : background;
        DecorationSpec mergedDecoration = decoration == null ? style.decoration : decoration;
        ShadowSpec mergedShadow = shadow == null ? style.shadow : shadow;
        PlatformSpec mergedPlatform = platformStyle == null ? style.platformStyle : platformStyle;
        return new SpanStyleSpec(foreground, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedFeatures, mergedLetterSpacing, mergedShift, mergedGeometry, mergedLocales, mergedBackground, mergedDecoration, mergedShadow, mergedPlatform);
    }
}
