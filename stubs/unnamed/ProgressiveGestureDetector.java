package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for MapLibre Native Android's gestures library (android-gestures): a gesture detector over several
 * pointers that starts, runs and stops. It tracks the pointers' ids from the MotionEvents, keeps the current
 * and previous event, the focal point (the pointers' centre), each pair's distances and the release velocity,
 * and hands each move with enough pointers to analyzeMovement. It registers with its manager, which hands it
 * the map view's touches.
 */
public abstract class ProgressiveGestureDetector extends RotateDetector {
    public final Context context;
    public final GestureManager manager;
    /** The listener the detector reports to (each detector casts it to its own kind). */
    public Object listener;
    public MotionEvent currentEvent;
    public MotionEvent previousEvent;
    public final ArrayList<Integer> pointerIds = new ArrayList<>();
    public final HashMap<PointerPair, FingerDistances> pointerDistances = new HashMap<>();
    public PointF focalPoint = new PointF();
    public boolean inProgress;
    /** Pixels per second when the gesture stopped. */
    public float velocityX;
    public float velocityY;
    /** Pointers closer together than this make a sloppy gesture. */
    public final float minPointerSpan;
    private VelocityTracker velocityTracker;

    protected ProgressiveGestureDetector(Context context, GestureManager manager) {
        this.context = context;
        this.manager = manager;
        this.minPointerSpan = 8 * context.getResources().getDisplayMetrics().density;
        manager.detectors.add(this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pointerIds.clear();
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        previousEvent = currentEvent;
        currentEvent = MotionEvent.obtain(event);
        boolean handled = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                pointerIds.add(event.getPointerId(event.getActionIndex()));
                reset();
            }
            case MotionEvent.ACTION_MOVE -> {
                if (interrupted) {
                    interrupted = false;
                    stop();
                    reset();
                } else if (pointerIds.size() >= getPointerCount() && tracks(currentEvent) && tracks(previousEvent)) {
                    measure();
                    if (isSloppyGesture()) {
                        stop();
                    } else {
                        handled = analyzeMovement();
                    }
                }
            }
            case MotionEvent.ACTION_POINTER_UP -> {
                pointerIds.remove(Integer.valueOf(event.getPointerId(event.getActionIndex())));
                if (pointerIds.size() < getPointerCount()) {
                    stop();
                }
                reset();
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pointerIds.clear();
                stop();
                interrupted = false;
                reset();
            }
            default -> { }
        }
        return handled;
    }

    private boolean tracks(MotionEvent event) {
        if (event == null) {
            return false;
        }
        for (Integer id : pointerIds) {
            if (event.findPointerIndex(id) < 0) {
                return false;
            }
        }
        return true;
    }

    private void measure() {
        float sumX = 0;
        float sumY = 0;
        for (Integer id : pointerIds) {
            int index = currentEvent.findPointerIndex(id);
            sumX += currentEvent.getX(index);
            sumY += currentEvent.getY(index);
        }
        focalPoint = new PointF(sumX / pointerIds.size(), sumY / pointerIds.size());
        pointerDistances.clear();
        for (int i = 0; i < pointerIds.size(); i++) {
            for (int j = i + 1; j < pointerIds.size(); j++) {
                Integer first = pointerIds.get(i);
                Integer second = pointerIds.get(j);
                pointerDistances.put(new PointerPair(first, second), new FingerDistances(
                        diff(previousEvent, first, second, true), diff(previousEvent, first, second, false),
                        diff(currentEvent, first, second, true), diff(currentEvent, first, second, false)));
            }
        }
        if (pointerIds.size() > 1) {
            FingerDistances d = pointerDistances.get(new PointerPair(pointerIds.get(0), pointerIds.get(1)));
            angleDelta = (float) Math.toDegrees(Math.atan2(d.previousDiffY, d.previousDiffX) - Math.atan2(d.currentDiffY, d.currentDiffX));
        }
    }

    private static float diff(MotionEvent event, int first, int second, boolean x) {
        int a = event.findPointerIndex(first);
        int b = event.findPointerIndex(second);
        return x ? event.getX(b) - event.getX(a) : event.getY(b) - event.getY(a);
    }

    private void stop() {
        if (inProgress) {
            gestureStopped();
        }
    }

    /** Whether the gesture of the given type may start: enabled, listened to, and a type this detector handles. */
    public boolean canExecute(int gestureType) {
        return enabled && listener != null && getSupportedTypes().contains(gestureType);
    }

    public abstract boolean analyzeMovement();

    public abstract HashSet<Integer> getSupportedTypes();

    public int getPointerCount() {
        return 2;
    }

    /** Two of the pointers lie almost on one spot. */
    public boolean isSloppyGesture() {
        for (FingerDistances d : pointerDistances.values()) {
            if (Math.hypot(d.currentDiffX, d.currentDiffY) < minPointerSpan) {
                return true;
            }
        }
        return false;
    }

    public void gestureStarted() {
        inProgress = true;
        isInProgress = true;
        velocityTracker.clear();
        velocityTracker.addMovement(currentEvent);
    }

    public void gestureStopped() {
        inProgress = false;
        isInProgress = false;
        velocityTracker.computeCurrentVelocity(1000);
        velocityX = velocityTracker.getXVelocity();
        velocityY = velocityTracker.getYVelocity();
        velocityTracker.clear();
    }

    /** Clears what the detector measured for the current pointers. */
    public void reset() {
    }
}
