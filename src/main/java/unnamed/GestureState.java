/*
 * Holds fixed limits for a map zoom gesture along with per-gesture mutable state, and picks the
 * point the zoom centres on: the viewport centre when useViewCenter is set, otherwise the gesture
 * handler's focal point.
 */
package unnamed;

import android.graphics.PointF;

public final class GestureState {
    public final MapView view;
    public final float minSpan;
    public final float maxSpan;
    public final float spanDelta;
    public final double zoomSensitivity;

    public float lastSpan;
    public double anchorX;
    public double anchorY;
    public boolean useViewCenter;

    public GestureState(MapView map, double sensitivity, float min, float max, float spanDelta) {
        this.view = map;
        this.minSpan = min;
        this.maxSpan = max;
        this.spanDelta = spanDelta;
        // Scales the given sensitivity by 0.004, so a sensitivity of 1.0 is stored as 0.004.
        this.zoomSensitivity = sensitivity * 0.004;
    }

    public final PointF getFocalPoint(MultiTouchGestureHandler gestureHandler) {
        MapTransform camera = view.transform;

        if (useViewCenter) {
            // A 1080 by 1920 viewport gives (540, 960). The non-centre branch returns the
            // handler's own PointF object, not a copy.
            return new PointF(camera.viewport.getWidth() / 2f, camera.viewport.getHeight() / 2f);
        }
        return gestureHandler.focalPoint;
    }
}
