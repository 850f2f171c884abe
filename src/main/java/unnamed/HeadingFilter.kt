package unnamed

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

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
        if (distanceM(last[0], last[1], lat, lng) < 15.0) return null
        lastFix = doubleArrayOf(lat, lng, nowSec)
        val phi1 = Math.toRadians(last[0])
        val phi2 = Math.toRadians(lat)
        val dLon = Math.toRadians(lng - last[1])
        val y = sin(dLon) * cos(phi2)
        val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(dLon)
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }

    private fun distanceM(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1) * cos(Math.toRadians((lat1 + lat2) / 2.0))
        return Math.sqrt(dLat * dLat + dLon * dLon) * 6371000.0
    }
}
