package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Two fingers spreading on the map view zoom its camera in (the scale detector MultiTouchGestureHandler and its listener GestureState). */
@RunWith(RobolectricTestRunner.class)
public class MapGestureTest {
    private long time = 1000;

    @Test
    public void spreadingFingersZoomIn() {
        MapView view = new MapView(Robolectric.buildActivity(Activity.class).setup().get());
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        MapLibreMap[] map = new MapLibreMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        double zoom = map[0].getCameraPosition().zoom;

        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 400));
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 680));
        for (int step = 1; step <= 20; step++) {
            view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 400 - 15 * step, 680 + 15 * step));
        }
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 980));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 100));

        assertTrue(map[0].getCameraPosition().zoom > zoom + 0.5);
    }

    /** Fingers on one line across the map, 16 ms after the last event. */
    private MotionEvent event(int action, float... xs) {
        time += 16;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 960;
            coords[i].pressure = 1;
        }
        return MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
