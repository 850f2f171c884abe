package unnamed;

import android.content.Context;

/**
 * Stand-in for MapLibre's gestures library: the scale detector as the rotate listener reads it, with the span
 * (pixels) a scale must change by before it starts; the scale detector MultiTouchGestureHandler reads it.
 */
public abstract class ScaleGestureHandler extends ProgressiveGestureDetector {
    public float spanSinceStartThreshold;

    protected ScaleGestureHandler(Context context, GestureManager manager) {
        super(context, manager);
    }
}
