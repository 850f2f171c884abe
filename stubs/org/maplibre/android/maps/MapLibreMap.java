// Stand-in for MapLibre Native Android's org.maplibre.android.maps.MapLibreMap: the map behind a MapView,
// holding its style and a camera that moves as asked.
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;

public class MapLibreMap {
    private final MapView view;
    private final Projection projection = new Projection(this);
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;

    MapLibreMap(MapView view) {
        this.view = view;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * The style is set and the callback runs before this returns, while MapLibre loads the style
     * asynchronously and calls back later.
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = new Style(uri);
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        cameraPosition = position;
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        view.invalidate();
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    public Projection getProjection() {
        return projection;
    }

    int getWidth() {
        return view.getWidth();
    }

    int getHeight() {
        return view.getHeight();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }
}
