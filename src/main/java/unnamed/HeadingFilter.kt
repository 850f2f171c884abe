package unnamed

/**
 * The heading sent with route requests. A reported course counts while moving; otherwise the
 * heading is the bearing from the last fix once the user has moved far enough from it. Fixes
 * older than a minute are stale.
 */
class HeadingFilter {
    // Latitude, longitude and time in seconds of the fix the next bearing starts from.
    @Volatile var lastFix: DoubleArray? = null

    fun update(lat: Double, lng: Double, speed: Double?, course: Double?, nowSec: Double): Double? {
        val last = lastFix
        if (course != null && course >= 0.0 && (speed ?: 0.0) >= 1.0) {
            lastFix = doubleArrayOf(lat, lng, nowSec)
            return course % 360.0
        }
        if (last == null || nowSec - last[2] > 60.0) {
            lastFix = doubleArrayOf(lat, lng, nowSec)
            return null
        }
        // Closer than 15 m the bearing is mostly GPS noise.
        if (OpeningHoursUtils.haversineDistance(last[0], last[1], lat, lng) < 15.0) return null
        lastFix = doubleArrayOf(lat, lng, nowSec)
        return GeoBearing.between(Pair(last[0], last[1]), Pair(lat, lng))
    }
}
