// Stand-in for MapLibre Native Android's org.maplibre.android.camera.CameraPosition: where the map
// camera looks (target, zoom, tilt, bearing, padding and the newer altitude, roll and field of view).
package org.maplibre.android.camera;

import java.util.Arrays;
import java.util.Objects;

import org.maplibre.android.geometry.LatLng;

/**
 * MapLibre's CameraPosition implements Parcelable, but this stub does not, so a camera position
 * cannot be put into a Bundle or an Intent here.
 */
public final class CameraPosition {
    public static final CameraPosition DEFAULT = new CameraPosition(new LatLng(), 0, 0, 0, new double[4]);

    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public final double[] padding;
    public final double centerAltitude;
    public final double roll;
    public final double fov;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this(target, zoom, tilt, bearing, padding, 0, 0, 36.86989764584402);
    }

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding,
            double centerAltitude, double roll, double fov) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
        this.centerAltitude = centerAltitude;
        this.roll = roll;
        this.fov = fov;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition c = (CameraPosition) o;
        return Objects.equals(target, c.target) && zoom == c.zoom && tilt == c.tilt && bearing == c.bearing
                && Arrays.equals(padding, c.padding) && centerAltitude == c.centerAltitude && roll == c.roll
                && fov == c.fov;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing, Arrays.hashCode(padding), centerAltitude, roll, fov);
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt
                + ", Padding:" + Arrays.toString(padding);
    }
}
