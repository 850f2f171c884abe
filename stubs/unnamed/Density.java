package unnamed;

/** Stand-in for Compose UI's Density: pixels per dp and the font scale. */
public interface Density extends DensityInfo {
    float getDensity();

    float getFontScale();

    /** The font scale under R8's name. */
    default float h() {
        return getFontScale();
    }

    /** A text unit (sp, or em taken as sp) to px, under R8's name. */
    default float X(long textUnit) {
        return TextUnit.c(textUnit) * getFontScale() * getDensity();
    }

    /** px to a text unit in sp, under R8's name. */
    default long g0(float px) {
        return TextUnitKt.sp(px / (getFontScale() * getDensity()));
    }

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
