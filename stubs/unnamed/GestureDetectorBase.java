package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Pair;

/**
 * Stand-in for MapLibre's gestures library: the progressive detector under the names the sideways shove
 * detector uses for its steps, with each pointer pair's current vector.
 */
public abstract class GestureDetectorBase extends ProgressiveGestureDetector {
    public final HashMap<Pair<Integer, Integer>, PointerVector> pointerVectors = new HashMap<>();

    protected GestureDetectorBase(Context context, GestureController controller) {
        super(context, controller);
    }

    @Override
    public final boolean canExecute(int gestureType) {
        return canDetect(gestureType);
    }

    public boolean canDetect(int gestureType) {
        return super.canExecute(gestureType);
    }

    @Override
    public final boolean analyzeMovement() {
        return analyzeEvent();
    }

    public abstract boolean analyzeEvent();

    @Override
    public final boolean isSloppyGesture() {
        // Vectors are rebuilt from the current pointer distances on every sloppiness check, so
        // subclasses can read them in shouldCancel; pairs left from earlier checks are cleared
        // first.
        pointerVectors.clear();
        for (var entry : pointerDistances.entrySet()) {
            FingerDistances d = entry.getValue();
            pointerVectors.put(new Pair<>(entry.getKey().first, entry.getKey().second), new PointerVector(d.currentDiffX, d.currentDiffY));
        }
        return shouldCancel();
    }

    public boolean shouldCancel() {
        return super.isSloppyGesture();
    }

    @Override
    public final void reset() {
        resetState();
    }

    public void resetState() {
    }

    @Override
    public final void gestureStopped() {
        onFinish();
    }

    public void onFinish() {
        super.gestureStopped();
    }

    @Override
    public final HashSet<Integer> getSupportedTypes() {
        return getHandledTypes();
    }

    public abstract HashSet<Integer> getHandledTypes();
}
