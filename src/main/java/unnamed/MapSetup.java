package unnamed;

import app.vallelin.NavigationActivity;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;

/** Once the navigation map is ready, its screen runs at the lowest refresh rate of at least 59 Hz. */
public final class MapSetup implements OnMapReadyCallback {
    public final MapView mapView;

    public MapSetup(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        if (mapView.getContext() instanceof NavigationActivity) {
            GpuUsageMonitor.applyRefreshRateMode((NavigationActivity) mapView.getContext());
        }
    }
}
