package unnamed;

/** Stand-in for Compose UI's Density: pixels per dp and the font scale. */
public interface Density {
    float getDensity();

    float getFontScale();

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
