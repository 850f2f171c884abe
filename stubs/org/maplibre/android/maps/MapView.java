// Stand-in for MapLibre Native Android's org.maplibre.android.maps.MapView: a plain view that owns one
// in-memory MapLibreMap. Nothing is rendered; each draw of the view counts as one finished frame. Touches go
// to the map's gesture detector (unnamed.MapView).
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final MapLibreMap map = new MapLibreMap(this);
    private final List<OnDidFinishRenderingFrameListener> frameListeners = new ArrayList<>();
    private unnamed.MapView gestures;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener) {
        frameListeners.add(listener);
    }

    public void removeOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener) {
        frameListeners.remove(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (OnDidFinishRenderingFrameListener listener : new ArrayList<>(frameListeners)) {
            listener.onDidFinishRenderingFrame(true, 0, 0);
        }
    }

    /** Touches go to the map's gesture handling, which moves the camera. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures == null) {
            gestures = new unnamed.MapView(getContext(), this);
        }
        gestures.onTouchEvent(event);
        return true;
    }

    public interface OnDidFinishRenderingFrameListener {
        void onDidFinishRenderingFrame(boolean fully, double frameEncodingTime, double frameRenderingTime);
    }
}
