package unnamed

import uniffi.ferrostar.DeviationKind
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.Route
import uniffi.ferrostar.RouteDeviation
import uniffi.ferrostar.RouteDeviationDetector
import uniffi.ferrostar.TripState
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Off the route when the position is farther from the route line than 50 m plus its accuracy.
 * The first deviation of a stretch off the route is recorded in the ride's metrics.
 */
class DeviationDetector : RouteDeviationDetector {
    override fun checkRouteDeviation(route: Route, tripState: TripState): RouteDeviation {
        val navigating = tripState as? TripState.Navigating ?: return RouteDeviation.NoDeviation
        val location = navigating.userLocation
        val distance = distanceToLine(route.geometry, location.coordinates)
        if (distance <= 50.0 + location.horizontalAccuracy) {
            NavigationViewModel.deviationReported = false
            return RouteDeviation.NoDeviation
        }
        if (!NavigationViewModel.deviationReported) {
            NavigationViewModel.deviationReported = true
            NavigationViewModel.currentRideHolder?.deviations?.record(
                System.currentTimeMillis(), 0, listOf(location.coordinates.lat, location.coordinates.lng, distance)
            )
        }
        return RouteDeviation.Deviation(DeviationKind.CompletelyOffRoute(distance))
    }

    // Shortest distance in metres from the point to the line, on a local plane around the point.
    private fun distanceToLine(line: List<GeographicCoordinate>, p: GeographicCoordinate): Double {
        val k = cos(Math.toRadians(p.lat)) * 111_320.0
        var best = Double.MAX_VALUE
        for (i in 0 until line.size) {
            val ax = (line[i].lng - p.lng) * k
            val ay = (line[i].lat - p.lat) * 111_320.0
            if (i == line.size - 1) {
                best = minOf(best, sqrt(ax * ax + ay * ay))
                break
            }
            val bx = (line[i + 1].lng - p.lng) * k
            val by = (line[i + 1].lat - p.lat) * 111_320.0
            val dx = bx - ax
            val dy = by - ay
            val len2 = dx * dx + dy * dy
            val t = if (len2 == 0.0) 0.0 else (-(ax * dx + ay * dy) / len2).coerceIn(0.0, 1.0)
            val x = ax + dx * t
            val y = ay + dy * t
            best = minOf(best, sqrt(x * x + y * y))
        }
        return best
    }
}
