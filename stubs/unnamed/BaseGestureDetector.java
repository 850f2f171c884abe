package unnamed;

import android.content.Context;

import java.util.HashSet;

/** Stand-in for MapLibre's gestures library: the progressive detector under the names the scale detector uses for its steps. */
public abstract class BaseGestureDetector extends ScaleGestureHandler {
    protected BaseGestureDetector(Context context, GestureDetectors detectors) {
        super(context, detectors);
    }

    @Override
    public final boolean analyzeMovement() {
        return handleMove();
    }

    public abstract boolean handleMove();

    @Override
    public final void gestureStopped() {
        finishGesture();
    }

    public void finishGesture() {
        super.gestureStopped();
    }

    @Override
    public final HashSet<Integer> getSupportedTypes() {
        return getHandledTypes();
    }

    public abstract HashSet<Integer> getHandledTypes();
}
