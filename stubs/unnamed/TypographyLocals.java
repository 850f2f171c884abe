package unnamed;

/** Stand-in for material3's LocalTypography as ZoomLabelContent reads it. */
public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = CompositionLocalKey.of(
            () -> new TypographySet(new TextStyle(ColorUtils.UNSPECIFIED, TextUnitKt.sp(12), FontWeights.LABEL, TextUnitKt.sp(16))));

    private TypographyLocals() {
    }
}
