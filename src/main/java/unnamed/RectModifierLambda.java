package unnamed;

import android.graphics.Rect;

/**
 * Kind 5: the offset (packed x, y pixels) that puts the car map's overlay at the top left of the
 * surface's visible area.
 */
public final class RectModifierLambda implements ModifierBlock {
    public final Rect area;
    public final DensityValue density;
    public final byte kind;

    public RectModifierLambda(Rect area, DensityValue density, byte kind) {
        this.area = area;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Long.valueOf(((long) area.left << 32) | (area.top & 0xFFFFFFFFL));
    }
}
