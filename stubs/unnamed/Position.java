package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the Compose map library's (GeoJSON) Position: longitude, latitude and an optional
 * altitude, in that order as GeoJSON writes them.
 */
public final class Position {
    public final double[] coordinates;

    public Position(double[] coordinates) {
        this.coordinates = coordinates;
    }

    public Position(double longitude, double latitude) {
        this(new double[] {longitude, latitude});
    }

    public double getLongitude() {
        return coordinates[0];
    }

    public double getLatitude() {
        return coordinates[1];
    }

    /** The position as a map coordinate (latitude, longitude). */
    public org.maplibre.android.geometry.LatLng getCoordinate() {
        return new org.maplibre.android.geometry.LatLng(coordinates[1], coordinates[0]);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Position && Arrays.equals(coordinates, ((Position) o).coordinates);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(coordinates);
    }

    @Override
    public String toString() {
        return "Position(longitude=" + coordinates[0] + ", latitude=" + coordinates[1] + ")";
    }
}
