package org.maplibre.android.maps;

import unnamed.MapGestureController;
import unnamed.RotateGestureHandler;

/**
 * Stand-in for MapLibre's rotate gesture listener under R8's name: each turn of the rotate detector turns the
 * camera about the pointers' centre. Its values: a, the span (pixels) a scale needs to start while rotating;
 * b, what the release velocity is multiplied by for a fling; c, the least fling (degrees); d, the least ratio of
 * the last turn to the release velocity for a fling during a scale; e, the usual span a scale needs to start.
 */
public final class c {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final MapGestureController f;

    public c(MapGestureController f, float a, float b, float c, float d, float e) {
        this.f = f;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The rotate detector turned by the given degrees since the last event. */
    public void a(RotateGestureHandler detector, float degrees) {
        f.cameraNotifier.notifyMoveStarted(1);
        f.transform.rotateBy(degrees, detector.focalPoint);
    }
}
