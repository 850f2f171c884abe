// Stand-in for MapLibre Native Android's org.maplibre.android.geometry.LatLngBounds: a box given by its
// north, east, south and west edges.
package org.maplibre.android.geometry;

/**
 * MapLibre's LatLngBounds implements Parcelable, but this stub does not, so a box cannot be passed
 * in a Bundle or an Intent here.
 */
public class LatLngBounds {
    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final double longitudeWest;

    public LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    /** Checks the edges as the map does before building the box. */
    public static LatLngBounds from(double north, double east, double south, double west) {
        if (Double.isNaN(north) || Double.isNaN(east) || Double.isNaN(south) || Double.isNaN(west)) {
            throw new IllegalArgumentException("latitude and longitude must not be NaN");
        }
        if (Double.isInfinite(east) || Double.isInfinite(west)) {
            throw new IllegalArgumentException("longitude must not be infinite");
        }
        if (north > 90 || north < -90 || south > 90 || south < -90) {
            throw new IllegalArgumentException("latitude must be between -90 and 90");
        }
        if (north < south) {
            throw new IllegalArgumentException("latNorth cannot be less than latSouth");
        }
        if (east < west) {
            throw new IllegalArgumentException("lonEast cannot be less than lonWest");
        }
        return new LatLngBounds(north, east, south, west);
    }

    public double getLatNorth() {
        return latitudeNorth;
    }

    public double getLatSouth() {
        return latitudeSouth;
    }

    public double getLonEast() {
        return longitudeEast;
    }

    public double getLonWest() {
        return longitudeWest;
    }

    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2);
    }

    public boolean contains(LatLng point) {
        return point.getLatitude() <= latitudeNorth && point.getLatitude() >= latitudeSouth
                && point.getLongitude() <= longitudeEast && point.getLongitude() >= longitudeWest;
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }
}
