/*
 * Detects a scale gesture in two modes: a pinch, where the span comes from every pointer's
 * distance to focalPoint, and an isTilting mode, where only vertical distance from anchorPoint
 * counts. onTouchEvent adjusts the isTilting mode, then feeds each event to the base detector and
 * to a platform GestureDetector driven by GestureTapListener. handleMove recomputes span and
 * scaleFactor on each move, and either starts the gesture once the span has moved far enough and
 * the settings allow it, or, while running, passes zoom values to the map's transform object.
 * finishGesture re-enables the detector suppressed at start and either schedules a velocity-based
 * scale animation or reports the camera idle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiTouchGestureHandler extends BaseGestureDetector {
    /**
     * Type 1 is checked with canExecute for the pinch mode and 15 for the isTilting mode in
     * handleMove.
     */
    public static final HashSet<Integer> GESTURE_TYPES = new HashSet<>();
    /**
     * Reference point for spans while isTilting is set; focalPoint is used otherwise.
     */
    public PointF anchorPoint;
    public float currentSpan;
    /**
     * Span at the first measured move; 0 means not yet recorded, and reset sets it back to 0.
     */
    public float initialSpan;
    public boolean isShrinking;
    public boolean isTilting;
    /**
     * Span of the previous move, the divisor for scaleFactor; 0 means no earlier move, which
     * leaves scaleFactor at 1.
     */
    public float previousSpan;
    /**
     * Per-move span ratio; 1 means no change, and a value below 1 sets isShrinking.
     */
    public float scaleFactor;
    public final GestureDetector gestureDetector;
    /**
     * Distance between initialSpan and currentSpan, compared with spanSinceStartThreshold before
     * the gesture may start.
     */
    public float spanChange;
    public float spanThreshold;
    public float totalDeltaX;
    public float totalDeltaY;

    static {
        GESTURE_TYPES.add(1);
        GESTURE_TYPES.add(15);
    }

    public MultiTouchGestureHandler(Context context, GestureDetectors detectors) {
        super(context, detectors);
        GestureTapListener tapListener = new GestureTapListener(this);
        this.gestureDetector = new GestureDetector(context, tapListener);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (this.isTilting) {
            // In anchored mode a pointer down or a cancel interrupts a running gesture or drops the
            // mode. An ACTION_UP before the gesture starts also drops the mode.
            if (actionMasked != MotionEvent.ACTION_POINTER_DOWN && actionMasked != MotionEvent.ACTION_CANCEL) {
                if (!this.isInProgress && actionMasked == MotionEvent.ACTION_UP) {
                    this.isTilting = false;
                }
            } else if (this.isInProgress) {
                this.interrupted = true;
            } else {
                this.isTilting = false;
            }
        }
        boolean handled = super.onTouchEvent(motionEvent);
        // The non-short-circuit | makes gestureDetector see every event even when the base
        // detector already handled it.
        return gestureDetector.onTouchEvent(motionEvent) | handled;
    }

    @Override
    public final boolean handleMove() {
        ArrayList pointerIds = this.pointerIds;
        boolean handled = false;
        // A running isTilting gesture ends as soon as a second pointer is down, and the move
        // counts as unhandled.
        if (this.isInProgress && this.isTilting && pointerIds.size() > 1) {
            finishGesture();
            return false;
        }
        PointF pointF;
        if (this.isTilting) {
            pointF = this.anchorPoint;
        } else {
            pointF = this.focalPoint;
        }
        // The totals restart on every move; each pointer adds its absolute x and y distance from
        // the reference point.
        this.totalDeltaX = 0.0f;
        this.totalDeltaY = 0.0f;
        for (int i = 0; i < pointerIds.size(); i++) {
            this.totalDeltaX = Math.abs(this.currentEvent.getX(i) - pointF.x) + this.totalDeltaX;
            this.totalDeltaY = Math.abs(this.currentEvent.getY(i) - pointF.y) + this.totalDeltaY;
        }
        // Example: two pointers 30 px left and right of the point at the same height give
        // totalDeltaX 2*(30+30)=120 and totalDeltaY 0.
        this.totalDeltaX *= 2.0f;
        this.totalDeltaY *= 2.0f;
        // The isTilting mode uses the vertical total alone; the pinch mode combines both with
        // hypot, so the example gives a span of 120.
        if (this.isTilting) {
            this.currentSpan = this.totalDeltaY;
        } else {
            this.currentSpan = (float) Math.hypot(this.totalDeltaX, this.totalDeltaY);
        }
        // The first measured span becomes the baseline for spanChange until reset.
        if (this.initialSpan == 0.0f) {
            this.initialSpan = this.currentSpan;
        }
        this.spanChange = Math.abs(this.initialSpan - this.currentSpan);
        if (this.isTilting) {
            // z means the finger is above the anchor and the span is falling, z2 below it and
            // rising. Either gives a factor above 1, any other move a factor below 1: previous
            // 100, current 80 with the finger above gives 1+|1-0.8|*0.5=1.1.
            boolean z = this.currentEvent.getY() < this.anchorPoint.y && this.currentSpan < this.previousSpan;
            boolean z2 = this.currentEvent.getY() > this.anchorPoint.y && this.currentSpan > this.previousSpan;
            float yAbs = Math.abs(1.0f - (this.currentSpan / this.previousSpan)) * 0.5f;
            this.scaleFactor = 1.0f;
            if (!(this.previousSpan <= 0.0f)) {
                if (z || z2) {
                    this.scaleFactor = yAbs + 1.0f;
                } else {
                    this.scaleFactor = 1.0f - yAbs;
                }
            }
        } else {
            // Pinch mode: currentSpan/previousSpan, so 120 after 100 gives 1.2; with no previous
            // span it stays 1.
            this.scaleFactor = 1.0f;
            float f = this.previousSpan;
            if (f > 0.0f) {
                this.scaleFactor = this.currentSpan / f;
            }
        }
        // finishGesture reads isShrinking to pick the sign of the animated zoom.
        this.isShrinking = this.scaleFactor < 1.0f;
        // While running, every move with a positive span notifies a move start and passes a new
        // zoom value to the transform object.
        if (this.isInProgress && this.currentSpan > 0.0f) {
            GestureState gestureState = (GestureState) this.listener;
            MapGestureController controller = gestureState.view;
            CameraMoveNotifier cameraNotifier = controller.cameraNotifier;
            org.maplibre.android.maps.n transform = controller.transform;
            GestureSettings settings = controller.settings;
            cameraNotifier.notifyMoveStarted(1);
            PointF focalPoint = gestureState.getFocalPoint(this);
            // Single-pointer path: anchorX holds the screen height and anchorY the value captured
            // at start, so a finger 500 px from the centre on a 2000 px screen adds 500/2000*4 =
            // 1.0; above the centre subtracts it. The sum is multiplied by zoomRate before
            // transform.m.
            if (gestureState.useViewCenter) {
                double distance = Math.abs(this.currentEvent.getY() - controller.centerPoint.y);
                boolean zoomOut = this.currentEvent.getY() < controller.centerPoint.y;
                double zoomDelta = (distance - 0.0d) / (gestureState.anchorX - 0.0d) * 4.0d + 0.0d;
                double startZoom = gestureState.anchorY;
                transform.m((zoomOut ? startZoom - zoomDelta : startZoom + zoomDelta) * settings.zoomRate, focalPoint);
            } else {
                // Otherwise the value is the logarithm of scaleFactor to base π/2, times 0.65 and
                // zoomRate; scaleFactor 1.2 gives about 0.26 before zoomRate.
                transform.n(Math.log(this.scaleFactor) / Math.log(1.5707963267948966d) * 0.6499999761581421d * settings.zoomRate, focalPoint);
            }
            // finishGesture divides lastSpan by the pointer speed to decide whether to animate.
            gestureState.lastSpan = Math.abs(this.currentSpan - this.previousSpan);
            handled = true;
        } else if (canExecute(this.isTilting ? 15 : 1) && this.spanChange >= this.spanSinceStartThreshold) {
            GestureState gestureState = (GestureState) this.listener;
            MapGestureController controller = gestureState.view;
            org.maplibre.android.maps.n transform = controller.transform;
            GestureSettings settings = controller.settings;
            boolean singlePointer = pointerIds.size() == 1;
            // One pointer makes the rest of this gesture use the view-centre path above.
            gestureState.useViewCenter = singlePointer;
            // Each break start leaves handled false, so the gesture does not begin on this move.
            start: {
                if (settings.zoomGesturesEnabled) {
                    // A single-pointer start needs quickZoomEnabled, then switches the pan
                    // detector off and interrupts any pan in progress; finishGesture switches it
                    // back on.
                    if (singlePointer) {
                        if (!settings.quickZoomEnabled) {
                            break start;
                        }
                        PanDetector panDetector = (PanDetector) controller.detectors.panDetector;
                        panDetector.enabled = false;
                        if (panDetector.isInProgress) {
                            panDetector.interrupted = true;
                        }
                    } else {
                        // A two-pointer start needs a previous span, distinct event times and a
                        // span speed of at least minSpan per millisecond: a change of 30 over 10
                        // ms gives 3.
                        float f2 = this.previousSpan;
                        if (!(f2 > 0.0f)) {
                            break start;
                        }
                        float f3 = this.currentSpan;
                        double eventTime = this.currentEvent.getEventTime();
                        double eventTime2 = this.previousEvent.getEventTime();
                        if (eventTime == eventTime2) {
                            break start;
                        }
                        double dAbs = Math.abs(f3 - f2) / (eventTime - eventTime2);
                        if (dAbs < gestureState.minSpan) {
                            break start;
                        }
                        RotateDetector rotateDetector = (RotateDetector) controller.detectors.rotateDetector;
                        if (!rotateDetector.isInProgress) {
                            // a rotation already under way blocks a slow scale
                            if (Math.abs(rotateDetector.angleDelta) > 0.4d && dAbs < gestureState.maxSpan) {
                                break start;
                            }
                            // With disableRotateWhenScaling, rotation is switched off for this
                            // gesture and any running rotation interrupted; finishGesture
                            // re-enables it.
                            if (settings.disableRotateWhenScaling) {
                                RotateDetector rotateDetector2 = (RotateDetector) controller.detectors.rotateDetector;
                                rotateDetector2.enabled = false;
                                if (rotateDetector2.isInProgress) {
                                    rotateDetector2.interrupted = true;
                                }
                            }
                        }
                    }
                    // anchorX gets the display height in pixels and anchorY the value of
                    // transform.c(); the single-pointer path uses them as height and starting
                    // value.
                    gestureState.anchorX = Resources.getSystem().getDisplayMetrics().heightPixels;
                    gestureState.anchorY = transform.c();
                    if (controller.hasActiveAnimation()) {
                        transform.a();
                    }
                    // Each registered observer's tracker is told the camera is moving because of a
                    // gesture.
                    for (ScaleGestureObserver observer : (CopyOnWriteArrayList<ScaleGestureObserver>) controller.listeners) {
                        TrackingHost host = observer.owner;
                        host.tracker.onGesture(host, ChangeReason.GESTURE);
                    }
                    gestureState.lastSpan = Math.abs(this.currentSpan - this.previousSpan);
                    handled = true;
                }
            }
            // gestureStarted runs only when every start check passed.
            if (handled) {
                gestureStarted();
            }
        }
        // Stored on every path except the early finish above, so the next move's scaleFactor is
        // relative to this one.
        this.previousSpan = this.currentSpan;
        return handled;
    }

    @Override
    public final int getPointerCount() {
        // The isTilting mode and the idle state report one pointer; only a running pinch reports
        // two.
        if (!this.isInProgress || this.isTilting) {
            return 1;
        }
        return 2;
    }

    @Override
    public final HashSet getHandledTypes() {
        return GESTURE_TYPES;
    }

    @Override
    public final boolean isSloppyGesture() {
        // The pinch mode treats fewer than two pointers as sloppy; the isTilting mode does not.
        return super.isSloppyGesture() || (!this.isTilting && this.pointerIds.size() < 2);
    }

    @Override
    public final void reset() {
        // Zero spans make the next move record a fresh baseline, with scaleFactor back at 1.
        this.initialSpan = 0.0f;
        this.spanChange = 0.0f;
        this.currentSpan = 0.0f;
        this.previousSpan = 0.0f;
        this.scaleFactor = 1.0f;
    }

    @Override
    public final void finishGesture() {
        super.finishGesture();
        GestureState gestureState = (GestureState) this.listener;
        float f = this.velocityX;
        float f2 = this.velocityY;
        boolean z = gestureState.useViewCenter;
        MapGestureController controller = gestureState.view;
        GestureDetectors detectors = controller.detectors;
        // Re-enables the detector the start may have disabled: pan after a single-pointer gesture,
        // rotate after a two-pointer one.
        if (z) {
            ((PanDetector) detectors.panDetector).enabled = true;
        } else {
            ((RotateDetector) detectors.rotateDetector).enabled = true;
        }
        // Speed is |vx|+|vy|; the animation runs only if enabled, the speed is at least spanDelta
        // and lastSpan/speed is at least zoomSensitivity.
        float fAbs = Math.abs(f2) + Math.abs(f);
        if (controller.settings.scaleVelocityAnimationEnabled && !(fAbs < gestureState.spanDelta) && !(gestureState.lastSpan / fAbs < gestureState.zoomSensitivity)) {
            // Zoom offset is speed*0.00025 clamped to 0..2.5 and negated when shrinking; a speed
            // of 4000 gives 1.0.
            double dMax = Math.max(0.0d, Math.min(2.5d, fAbs * 2.5d * 0.0001d));
            double d = this.isShrinking ? -dMax : dMax;
            double dC = controller.transform.c();
            PointF focalPoint = gestureState.getFocalPoint(this);
            double abs = Math.abs(d);
            // Duration is (ln(e^-2+|d|)+2)*150: |d| 1.0 gives about 319, and |d| 0 gives 0.
            controller.scaleAnimator = controller.createScaleAnimator(dC, d, focalPoint, (long) ((Math.log(1.0d / Math.pow(2.718281828459045d, 2.0d) + abs) + 2.0d) * 150.0d));
            controller.scheduleAnimator(controller.scaleAnimator);
        } else {
            controller.dispatchCameraIdle();
        }
        // The isTilting mode never outlasts the gesture that used it.
        this.isTilting = false;
    }
}
