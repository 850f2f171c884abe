package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stand-in for MapLibre's gestures library: the scale detector's tap listener. A double tap starts quick zoom:
 * the scale detector follows the one pointer up and down from the tapped point, and the map's gesture
 * detector measures the zoom from there.
 */
public final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    public final MultiTouchGestureHandler handler;

    public GestureTapListener(MultiTouchGestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (!handler.enabled) {
            return false;
        }
        PointF tapped = new PointF(event.getX(), event.getY());
        handler.isTilting = true;
        handler.anchorPoint = tapped;
        if (handler.listener instanceof GestureState state) {
            state.view.centerPoint = tapped;
        }
        return true;
    }
}
