/*
 * An immutable coordinate pair whose toString prints latitude, then longitude, in Java's default
 * double format.
 */
package unnamed;

/** A position in degrees, latitude first. */
public final class GeoPoint {
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "GeoPoint(" + lat + ", " + lng + ")";
    }
}
