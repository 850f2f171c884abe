/*
 * Immutable value holding six gesture switches, each set to true by the only constructor, plus
 * four fixed tuning fields. Equality, hashing and the text form use only the six switches, so any
 * two instances compare equal and share one hash.
 */
package unnamed;

public final class GestureSettings {
    /**
     * Shared all-enabled instance; because the constructor ignores its argument, new
     * GestureSettings with any int equals it.
     */
    public static final GestureSettings DEFAULT = new GestureSettings(0);

    public final boolean rotateEnabled;
    public final boolean scrollEnabled;
    public final boolean tiltEnabled;
    public final boolean zoomEnabled;
    public final boolean doubleTapEnabled;
    public final boolean quickZoomEnabled;
    // As the map's gesture detector reads them: zoom gestures on, zoom steps as measured, rotation held still
    // during a scale, a fling after it.
    public final boolean zoomGesturesEnabled = true;
    public final float zoomRate = 1f;
    public final boolean disableRotateWhenScaling = true;
    public final boolean scaleVelocityAnimationEnabled = true;

    /**
     * The int argument is never read, so every field ends up the same for every instance.
     */
    public GestureSettings(int arg1) {
        this.rotateEnabled = true;
        this.scrollEnabled = true;
        this.tiltEnabled = true;
        this.zoomEnabled = true;
        this.doubleTapEnabled = true;
        this.quickZoomEnabled = true;
    }

    /**
     * Identity short-circuit, then a type check that returns false for null or other classes, then
     * the six flags compared in field order; the four fixed fields are left out.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GestureSettings)) {
            return false;
        }

        GestureSettings settings = (GestureSettings) other;

        if (this.rotateEnabled != settings.rotateEnabled) {
            return false;
        }

        if (this.scrollEnabled != settings.scrollEnabled) {
            return false;
        }

        if (this.tiltEnabled != settings.tiltEnabled) {
            return false;
        }

        if (this.zoomEnabled != settings.zoomEnabled) {
            return false;
        }

        if (this.doubleTapEnabled != settings.doubleTapEnabled) {
            return false;
        }

        if (this.quickZoomEnabled != settings.quickZoomEnabled) {
            return false;
        }

        return true;
    }

    /**
     * Starts from rotateEnabled's hash times 31, folds scrollEnabled, tiltEnabled, zoomEnabled and
     * doubleTapEnabled through StringFormats.mixBoolean with 31, then adds quickZoomEnabled's
     * hash; it reads the same six flags as equals, which keeps equal objects on equal hashes.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.quickZoomEnabled) + (StringFormats.mixBoolean(StringFormats.mixBoolean(StringFormats.mixBoolean(StringFormats.mixBoolean(Boolean.hashCode(this.rotateEnabled) * 0x1F, 0x1F, this.scrollEnabled), 0x1F, this.tiltEnabled), 0x1F, this.zoomEnabled), 0x1F, this.doubleTapEnabled));
    }

    @Override
    public final String toString() {
        return "GestureOptions(isRotateEnabled=" + this.rotateEnabled + ", isScrollEnabled=" + this.scrollEnabled + ", isTiltEnabled=" + this.tiltEnabled + ", isZoomEnabled=" + this.zoomEnabled + ", isDoubleTapEnabled=" + this.doubleTapEnabled + ", isQuickZoomEnabled=" + this.quickZoomEnabled + ")";
    }
}
