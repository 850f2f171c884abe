package unnamed;

/** Stand-in for Compose UI's BlendModeColorFilter: a blend mode and a colour as plain values. */
public final class TintFilter extends TintSpec {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
