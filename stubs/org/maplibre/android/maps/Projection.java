// Stand-in for MapLibre Native Android's org.maplibre.android.maps.Projection: turns screen points into
// map positions and back, in Web Mercator around the camera target (512-pixel world at zoom 0, the
// camera's bearing applied, tilt left flat).
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public class Projection {
    private final MapLibreMap map;

    Projection(MapLibreMap map) {
        this.map = map;
    }

    /**
     * The camera's tilt is ignored here, so the results differ from MapLibre's projection whenever
     * the camera is tilted.
     */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 512 * Math.pow(2, camera.zoom);
        double dx = point.x - map.getWidth() / 2.0;
        double dy = point.y - map.getHeight() / 2.0;
        double angle = Math.toRadians(camera.bearing);
        double rx = dx * Math.cos(angle) - dy * Math.sin(angle);
        double ry = dx * Math.sin(angle) + dy * Math.cos(angle);
        double x = lngToX(camera.target.getLongitude()) + rx / scale;
        double y = latToY(camera.target.getLatitude()) + ry / scale;
        double lng = x * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lng);
    }

    public PointF toScreenLocation(LatLng position) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 512 * Math.pow(2, camera.zoom);
        double rx = (lngToX(position.getLongitude()) - lngToX(camera.target.getLongitude())) * scale;
        double ry = (latToY(position.getLatitude()) - latToY(camera.target.getLatitude())) * scale;
        double angle = Math.toRadians(camera.bearing);
        double dx = rx * Math.cos(angle) + ry * Math.sin(angle);
        double dy = -rx * Math.sin(angle) + ry * Math.cos(angle);
        return new PointF((float) (dx + map.getWidth() / 2.0), (float) (dy + map.getHeight() / 2.0));
    }

    private static double lngToX(double lng) {
        return (lng + 180) / 360;
    }

    private static double latToY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
