package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for MapLibre's gestures library's move detector: one or more pointers moving together. It starts once
 * the focal point has moved minDistance from where the pointers went down, then moves its listener's map by
 * each step of the focal point.
 */
public final class PanDetector extends ProgressiveGestureDetector {
    private static final HashSet<Integer> TYPES = new HashSet<>(Set.of(13));
    public final float minDistance;
    private PointF startPoint;
    private PointF lastPoint;

    public PanDetector(Context context, GestureManager manager) {
        super(context, manager);
        minDistance = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getPointerCount() {
        return 1;
    }

    @Override
    public boolean analyzeMovement() {
        if (startPoint == null) {
            startPoint = focalPoint;
        }
        if (inProgress) {
            if (lastPoint != null) {
                ((MapGestureController) listener).transform.moveBy(focalPoint.x - lastPoint.x, focalPoint.y - lastPoint.y);
            }
            lastPoint = focalPoint;
            return true;
        }
        if (canExecute(13) && Math.hypot(focalPoint.x - startPoint.x, focalPoint.y - startPoint.y) >= minDistance) {
            ((MapGestureController) listener).cameraNotifier.notifyMoveStarted(1);
            lastPoint = focalPoint;
            gestureStarted();
            return true;
        }
        return false;
    }

    @Override
    public void gestureStopped() {
        super.gestureStopped();
        ((MapGestureController) listener).dispatchCameraIdle();
    }

    @Override
    public void reset() {
        // The pointers changed: the focal point starts anew.
        startPoint = null;
        lastPoint = null;
    }

    @Override
    public HashSet<Integer> getSupportedTypes() {
        return TYPES;
    }
}
