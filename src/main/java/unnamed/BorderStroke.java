/*
 * Immutable pair of a stroke width and a solid brush with value equality: widths compare through
 * DimensionUtils.equalsDp and brushes through their own equals.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final SolidColorBrush brush;

    public BorderStroke(float width, SolidColorBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    public final boolean equals(Object other) {
        // Reference-equal objects skip the field checks and go straight to true.
        if (this != other) {
            if (!(other instanceof BorderStroke)) return false;
            BorderStroke that = (BorderStroke) other;
            if (!(DimensionUtils.equalsDp(this.width, that.width) && this.brush.equals(that.brush))) return false;
        }
        return true;
    }

    public final int hashCode() {
        return brush.hashCode() + (Float.hashCode(width) * 31);
    }

    public final String toString() {
        float f = this.width;
        return "BorderStroke(width=" + ((Object) DimensionUtils.formatDp(f)) + ", brush=" + this.brush + ')';
    }
}
