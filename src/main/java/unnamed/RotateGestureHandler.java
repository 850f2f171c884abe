/*
 * Detects a two-finger rotation and drives map rotation from it. Each move adds the pointers'
 * angle change to a running total; during the gesture the change goes to the map listener,
 * otherwise total and angular speed decide whether it may start. On release the scale threshold is
 * restored and either a decaying fling animation runs or the camera goes idle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RotateGestureHandler extends ProgressiveGestureDetector {
    /**
     * Holds only gesture type 2, the same type this class passes to the base canExecute.
     */
    public static final HashSet handledTypes;
    /**
     * Minimum absolute accumulated rotation, in degrees, before canExecute allows the gesture.
     */
    public float angleThreshold;
    public float rotationSinceStart;
    /**
     * Delta of the latest move; its sign and zero test are reused at release.
     */
    public float rotationSinceLast;

    static {
        HashSet hashSet = new HashSet();
        handledTypes = hashSet;
        hashSet.add(2);
    }

    public RotateGestureHandler(Context context, GestureManager gestureManager) {
        super(context, gestureManager);
    }

    @Override
    public final boolean canExecute(int gestureType) {
        // The argument is ignored; the accumulated-rotation threshold and the base check for type
        // 2 must both pass.
        return Math.abs(this.rotationSinceStart) >= this.angleThreshold && super.canExecute(2);
    }

    @Override
    public final boolean analyzeMovement() {
        ArrayList ids = this.pointerIds;
        // Needs at least two tracked pointers and a distance entry for that pair.
        PointerPair pair = new PointerPair((Integer) ids.get(0), (Integer) ids.get(1));
        FingerDistances distances = (FingerDistances) this.pointerDistances.get(pair);
        // Previous angle minus current angle, in degrees; a difference vector turning from (1,0)
        // to (0,1) gives 0 − 90 = −90.
        float delta = (float) Math.toDegrees(Math.atan2(distances.previousDiffY, distances.previousDiffX)
                - Math.atan2(distances.currentDiffY, distances.currentDiffX));
        this.rotationSinceLast = delta;
        this.rotationSinceStart += delta;
        if (this.inProgress && delta != 0.0f) {
            ((org.maplibre.android.maps.c) this.listener).a(this, delta);
            return true;
        }
        if (canExecute(2)) {
            org.maplibre.android.maps.c listener = (org.maplibre.android.maps.c) this.listener;
            MapGestureController controller = listener.f;
            MapUiOptions uiOptions = controller.uiOptions;
            if (uiOptions.rotateEnabled) {
                float abs2 = Math.abs(this.rotationSinceLast);
                double eventTime = this.currentEvent.getEventTime();
                double eventTime2 = this.previousEvent.getEventTime();
                // Equal timestamps would divide by zero, so such a move cannot start the gesture.
                if (eventTime != eventTime2) {
                    // Angular velocity must be high enough for the rotation so far
                    double d = abs2 / (eventTime - eventTime2);
                    float abs3 = Math.abs(this.rotationSinceStart);
                    // Speed is degrees per millisecond; start is refused below 0.04, or when a
                    // faster move has too little total rotation (over 0.07 needs 5°, over 0.15
                    // needs 7°, over 0.5 needs 15°). 3° in 20 ms is 0.15, tripping only the 0.07
                    // band.
                    if ((d < 0.04d || (d > 0.07d && abs3 < 5.0f) || ((d > 0.15d && abs3 < 7.0f) || (d > 0.5d && abs3 < 15.0f))) ? false : true) {
                        if (uiOptions.increaseScaleThresholdWhenRotating) {
                            ScaleGestureHandler scaleDetector = (ScaleGestureHandler) controller.gestures.scaleDetector;
                            // While rotating, scaling needs the listener's larger span threshold,
                            // and a scale already in progress is marked interrupted.
                            scaleDetector.spanSinceStartThreshold = listener.a;
                            if (scaleDetector.inProgress) {
                                scaleDetector.interrupted = true;
                            }
                        }
                        if (controller.shouldCancelTransitions()) {
                            controller.transform.cancelTransitions();
                        }
                        for (GestureObserver observer : (CopyOnWriteArrayList<GestureObserver>) controller.rotateListeners) {
                            observer.getClass();
                            CameraHost host = observer.host;
                            host.moveCallback.onMoveStarted(host, MoveReason.GESTURE);
                        }
                        gestureStarted();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void reset() {
        this.rotationSinceStart = 0.0f;
    }

    @Override
    public final void gestureStopped() {
        super.gestureStopped();
        // Without rotation on the last move the release velocity is dropped, making the fling
        // speed zero.
        if (this.rotationSinceLast == 0.0f) {
            this.velocityX = 0.0f;
            this.velocityY = 0.0f;
        }
        // Angular velocity from the release velocity around the focal point
        float velocityX = this.velocityX;
        float velocityY = this.velocityY;
        PointF focal = focalPoint;
        float x = focal.x;
        double d = focal.y * velocityX + velocityY * x;
        double pow = Math.pow(x, 2.0d);
        // Computes |(y·vx + x·vy) / (x² + y²)| for focal point (x, y); focal (100, 0) with
        // velocity (0, 200) gives 20000 / 10000 = 2.
        float abs = Math.abs((float) (d / (Math.pow(focalPoint.y, 2.0d) + pow)));
        // The sign follows the last rotation delta, not the velocity.
        if (this.rotationSinceLast < 0.0f) {
            abs = -abs;
        }
        org.maplibre.android.maps.c listener = (org.maplibre.android.maps.c) this.listener;
        float releaseVelocityX = this.velocityX;
        float releaseVelocityY = this.velocityY;
        MapGestureController controller = listener.f;
        MapUiOptions uiOptions = controller.uiOptions;
        if (uiOptions.increaseScaleThresholdWhenRotating) {
            ((ScaleGestureHandler) controller.gestures.scaleDetector).spanSinceStartThreshold = listener.e;
        }
        for (GestureObserver observer : (CopyOnWriteArrayList<GestureObserver>) controller.rotateListeners) {
            observer.getClass();
        }
        // Scaled by the listener factor, then clamped to ±30.
        float max = Math.max(-30.0f, Math.min(30.0f, abs * listener.b));
        float absVelocityX = Math.abs(releaseVelocityX);
        float velocitySum = Math.abs(releaseVelocityY) + absVelocityX;
        double ratio = Math.abs(this.rotationSinceLast) / velocitySum;
        // Fling only when enabled, the clamped speed reaches the listener minimum, and either no
        // scale is in progress or the last delta is large relative to the release speed.
        if (uiOptions.rotateFlingEnabled && !(Math.abs(max) < listener.c)
                && (!((ScaleGestureHandler) controller.gestures.scaleDetector).inProgress || !(ratio < listener.d))) {
            double absMax = Math.abs(max);
            // Duration in ms is (ln(e⁻² + |max|) + 2) · 150: zero speed gives 0 ms, |max| = 30
            // gives about 810 ms.
            long duration = (long) ((Math.log(1.0d / Math.pow(2.718281828459045d, 2.0d) + absMax) + 2.0d) * 150.0d);
            PointF pivot = focalPoint;
            // Animates the speed from max down to 0 with deceleration, each update going to a
            // listener that holds the focal point captured at release.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(max, 0.0f);
            ofFloat.setDuration(duration);
            ofFloat.setInterpolator(new DecelerateInterpolator());
            ofFloat.addUpdateListener(new org.maplibre.android.maps.b(listener, pivot));
            ofFloat.addListener(new AnimatorCallbacks(listener, (byte) 5));
            controller.rotateAnimator = ofFloat;
            controller.scheduleAnimator(ofFloat);
            return;
        }
        controller.dispatchCameraIdle();
    }

    @Override
    public final HashSet getSupportedTypes() {
        return handledTypes;
    }
}
