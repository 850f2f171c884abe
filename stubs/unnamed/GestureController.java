package unnamed;

import android.content.Context;

/**
 * Stand-in for MapLibre's gestures library's manager, under the name the sideways shove detector gives it (see
 * GestureManager): it makes the map's detectors (move, rotate, scale, sideways shove), each with its start
 * threshold.
 */
public class GestureController extends GestureDetectors {
    public GestureController(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        panDetector = new PanDetector(context, this);
        RotateGestureHandler rotate = new RotateGestureHandler(context, this);
        rotate.angleThreshold = 15.3f;
        rotateDetector = rotate;
        MultiTouchGestureHandler scale = new MultiTouchGestureHandler(context, this);
        scale.spanSinceStartThreshold = 8 * density;
        scaleDetector = scale;
        TwoPointerSwipeGesture shove = new TwoPointerSwipeGesture(context, this);
        shove.minDistance = 20 * density;
        shove.angleTolerance = 20;
        sidewaysShoveDetector = shove;
    }
}
