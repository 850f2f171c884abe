package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Stand-in for MapLibre's animator listeners that R8 merged into one class (the kind picks which): kind 5 is
 * the rotate fling's, whose end makes the camera idle.
 */
public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final org.maplibre.android.maps.c listener;
    public final byte kind;

    public AnimatorCallbacks(org.maplibre.android.maps.c listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 5) {
            listener.f.rotateAnimator = null;
            listener.f.dispatchCameraIdle();
        }
    }
}
