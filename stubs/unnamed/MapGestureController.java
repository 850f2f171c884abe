package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for MapLibre Native Android's MapGestureDetector (the map view's gesture handling R8 merged into the
 * app): it hands the view's touches to its gesture detectors, whose listeners move the camera through the
 * transform, and runs the flings that follow a gesture as the transform's transition. The app's scale and rotate
 * listeners hear of each start. `detectors` and `gestures` are the one manager under the tree's two names.
 */
public class MapGestureController {
    public final org.maplibre.android.maps.n transform;
    public final CameraMoveNotifier cameraNotifier;
    public final MapUiOptions uiOptions = new MapUiOptions();
    public final GestureSettings settings = GestureSettings.DEFAULT;
    public final GestureDetectors detectors;
    public final GestureManager gestures;
    /** Where the last double tap was: quick zoom measures from it. */
    public PointF centerPoint = new PointF();
    public final CopyOnWriteArrayList<ScaleGestureObserver> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<GestureObserver> rotateListeners = new CopyOnWriteArrayList<>();
    public Animator scaleAnimator;
    public Animator rotateAnimator;

    public MapGestureController(Context context, org.maplibre.android.maps.n transform, CameraMoveNotifier cameraNotifier) {
        this.transform = transform;
        this.cameraNotifier = cameraNotifier;
        GestureController manager = new GestureController(context);
        this.detectors = manager;
        this.gestures = manager;
        float density = context.getResources().getDisplayMetrics().density;
        manager.panDetector.listener = this;
        manager.rotateDetector.listener = new org.maplibre.android.maps.c(this, 36 * density, 0.35f, 20f, 0.001f,
                ((ScaleGestureHandler) manager.scaleDetector).spanSinceStartThreshold);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    /** A fling of this detector is running. */
    public boolean hasActiveAnimation() {
        return (scaleAnimator != null && scaleAnimator.isRunning()) || (rotateAnimator != null && rotateAnimator.isRunning());
    }

    /** The camera has a transition to end before a gesture moves it. */
    public boolean shouldCancelTransitions() {
        return transform.isAnimating();
    }

    public void dispatchCameraIdle() {
        cameraNotifier.notifyIdle();
    }

    public void scheduleAnimator(Animator animator) {
        transform.run(animator);
    }

    /** A zoom fling from the given zoom by the given amount about the focal point, idle at its end. */
    public ValueAnimator createScaleAnimator(double zoom, double zoomBy, PointF focalPoint, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) zoom, (float) (zoom + zoomBy));
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(step -> transform.m((Float) step.getAnimatedValue(), focalPoint));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator ended) {
                scaleAnimator = null;
                dispatchCameraIdle();
            }
        });
        return animator;
    }
}
