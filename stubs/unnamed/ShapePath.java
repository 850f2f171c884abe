package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for Compose UI's Path interface (its Android implementation is PathWrapper). */
public interface ShapePath {
    Path platformPath();

    /** The path's bounds. */
    default BoundsRect getBounds() {
        RectF bounds = new RectF();
        platformPath().computeBounds(bounds, true);
        return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    default void reset() {
        platformPath().reset();
    }

    /** Makes this path the result of the operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    default boolean combine(ShapePath first, ShapePath second, int operation) {
        // An operation outside 0 to 4 throws here, since Path.Op has just five values; Compose's
        // Android path maps any other value to xor.
        return platformPath().op(first.platformPath(), second.platformPath(), Path.Op.values()[operation]);
    }

    static void addRect(ShapePath path, RectValue rect) {
        path.platformPath().addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    static void addRoundRect(ShapePath path, RoundedRect r) {
        float[] radii = {
                Float.intBitsToFloat((int) (r.topLeftRadius >> 32)), Float.intBitsToFloat((int) r.topLeftRadius),
                Float.intBitsToFloat((int) (r.topRightRadius >> 32)), Float.intBitsToFloat((int) r.topRightRadius),
                Float.intBitsToFloat((int) (r.bottomRightRadius >> 32)), Float.intBitsToFloat((int) r.bottomRightRadius),
                Float.intBitsToFloat((int) (r.bottomLeftRadius >> 32)), Float.intBitsToFloat((int) r.bottomLeftRadius)};
        path.platformPath().addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }
}
