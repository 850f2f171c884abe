package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Stand-in for MapLibre's gestures library's manager (android-gestures' gestures manager): it holds the map's
 * gesture detectors and hands each touch of the map view to all of them. GestureDetectors and GestureController
 * are the tree's other names for it.
 */
public class GestureManager {
    public final ArrayList<ProgressiveGestureDetector> detectors = new ArrayList<>();
    public ProgressiveGestureDetector panDetector;
    public ProgressiveGestureDetector rotateDetector;
    public ProgressiveGestureDetector scaleDetector;
    public ProgressiveGestureDetector sidewaysShoveDetector;

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (ProgressiveGestureDetector detector : detectors) {
            handled |= detector.onTouchEvent(event);
        }
        return handled;
    }
}
