// Stand-in for MapLibre Native Android's org.maplibre.android.geometry.LatLng: a latitude/longitude pair.
package org.maplibre.android.geometry;

import java.util.Objects;

public class LatLng {
    private double latitude;
    private double longitude;

    public LatLng() {
    }

    /**
     * This stub stores any value, while MapLibre's LatLng throws on a NaN or out-of-range latitude
     * and on a NaN or infinite longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
