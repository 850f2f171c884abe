package unnamed;

import org.maplibre.android.geometry.LatLng;

/** Stand-in for the map library's copy of a MapLibre camera position, as a plain value. */
public final class MapCameraState {
    public final LatLng target;
    public final double bearing;
    public final double centerAltitude;
    public final double tilt;
    public final double roll;
    public final double fov;
    public final double zoom;
    public final double[] padding;

    public MapCameraState(LatLng target, double bearing, double centerAltitude, double tilt, double roll, double fov,
            double zoom, double[] padding) {
        this.target = target;
        this.bearing = bearing;
        this.centerAltitude = centerAltitude;
        this.tilt = tilt;
        this.roll = roll;
        this.fov = fov;
        this.zoom = zoom;
        this.padding = padding;
    }
}
