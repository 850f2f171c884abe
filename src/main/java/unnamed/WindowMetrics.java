/*
 * Pairs a window's bounds with its density; the Rect constructor wraps its Rect in a Bounds first.
 */
package unnamed;

import android.graphics.Rect;

/** A window's bounds and display density (androidx.window's WindowMetrics). */
public final class WindowMetrics {
    public final Bounds bounds;
    public final float density;

    public WindowMetrics(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Rect rect, float density) {
        this(new Bounds(rect), density);
    }

    /**
     * Converts the held Bounds through toRect on every call.
     */
    public Rect getBounds() {
        return bounds.toRect();
    }
}
