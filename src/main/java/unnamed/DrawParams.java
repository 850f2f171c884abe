/*
 * Bundles the density, layout direction, canvas and packed size used for drawing into one mutable
 * holder, with value equality over all four fields.
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    /**
     * A packed long: equals compares it with PackedSize.packedEquals and toString prints it
     * through PackedSize.describe instead of as the raw number.
     */
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                return Checks.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Checks.areEqual(this.canvas, drawParams.canvas) && PackedSize.packedEquals(this.size, drawParams.size);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences density, layoutDirection and canvas, so it throws if any of them is null.
        int result = Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
        return result;
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + PackedSize.describe(this.size) + ")";
    }
}
