package unnamed;

import android.content.Context;

/**
 * Stand-in for MapLibre Native Android's MapGestureDetector under the name GestureState gives it: the gesture
 * handling of one map view, with the scale listener GestureState (start rates in pixels per millisecond,
 * least fling speed in pixels per second).
 */
public final class MapView extends MapGestureController {
    public MapView(Context context, org.maplibre.android.maps.MapView view) {
        super(context, new org.maplibre.android.maps.n(view), new CameraMoveNotifier());
        detectors.scaleDetector.listener = new GestureState(this, 1.0, 0.1f, 0.5f, 1000f);
    }
}
