package unnamed;

/** Stand-in for Compose UI's DensityImpl: pixels per dp and the font scale as plain values. */
public final class DensityValue implements f60 {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DensityValue && ((DensityValue) o).density == density && ((DensityValue) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
