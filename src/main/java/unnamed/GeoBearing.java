package unnamed;

import kotlin.Pair;

/**
 * Initial great-circle bearing between two points given as (latitude, longitude) in degrees.
 */
public final class GeoBearing {
    private GeoBearing() {
    }

    // Degrees clockwise from north, 0 up to 360.
    public static double between(Pair from, Pair to) {
        double lat1 = Math.toRadians(((Number) from.getFirst()).doubleValue());
        double lat2 = Math.toRadians(((Number) to.getFirst()).doubleValue());
        double deltaLon = Math.toRadians(((Number) to.getSecond()).doubleValue() - ((Number) from.getSecond()).doubleValue());
        double y = Math.sin(deltaLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0d) % 360.0d;
    }
}
