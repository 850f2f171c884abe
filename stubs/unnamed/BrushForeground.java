package unnamed;

import java.util.Objects;

/** Stand-in for Compose UI's text foreground painted by a shader brush at an alpha (NaN when not given); it has no colour (16). */
public final class BrushForeground implements TextForeground {
    public final ShaderBrush brush;
    public final float alpha;

    public BrushForeground(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long color() {
        return ColorUtils.UNSPECIFIED;
    }

    @Override
    public Brush brush() {
        return brush;
    }

    @Override
    public float alpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrushForeground && ((BrushForeground) o).brush.equals(brush)
                && Float.compare(((BrushForeground) o).alpha, alpha) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(brush, alpha);
    }
}
