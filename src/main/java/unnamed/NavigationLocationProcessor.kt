/*
 * Transforms navigation flow values before passing them to the next collector, in one of two
 * modes. Mode 0 joins a navigation state and a mute flag into a UI state with a decoded and mapped
 * annotation. The other mode snaps the user location onto the route line when the user is close
 * enough, and it keeps a usable course. RouteSnapState holds the route, its line, the last snapped
 * distance and the last course between calls, so the order of calls matters.
 */
package unnamed

import uniffi.ferrostar.CourseOverGround
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.TripState

class NavigationLocationProcessor(val next: kotlinx.coroutines.flow.FlowCollector<Any?>, val state: RouteSnapState, val mode: Byte) : gi0<Any?> {

    override suspend fun i(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val pair = value as Pair<*, *>
                val navState = pair.first as NavigationState
                val isMuted = pair.second as Boolean
                val parser = state.annotationParser as AnnotationParser
                val tripState = navState.tripState
                // Decoding failures leave the annotation empty
                val annotation = if (tripState is TripState.Navigating) {
                    try {
                        tripState.annotationJson?.let { parser.json.decodeFromString(parser.deserializer as kotlinx.serialization.DeserializationStrategy<Any?>, it) }
                    } catch (e: Exception) {
                        null
                    }
                } else null
                // The mapper is called even when the annotation is null.
                val mapped = parser.mapper.h(annotation) as MappedAnnotation
                val uiState = NavigationUiState(navState, isMuted, AnnotationState(annotation, mapped))
                next.emit(uiState)
            }
            else -> {
                var snapshot = value as NavigationSnapshot
                val userLocation = snapshot.userLocation
                if (userLocation != null) {
                    val routeCoords = snapshot.routeGeometry
                    // Snapping needs a user location, an active trip and at least two route points
                    // to form a line.
                    if (routeCoords != null && snapshot.tripState is TripState.Navigating && routeCoords.size >= 2) {
                        // Rebuild the route line only when a different route list arrives
                        if (routeCoords !== state.routeCoordinates) {
                            state.routeCoordinates = routeCoords
                            // Each route point becomes a (lat, lng) pair for the line holder.
                            state.routeLine = MultiStateHolder(routeCoords.map { Pair(it.lat, it.lng) })
                            state.lastDistance = null
                        }
                        val selector = state.routeLine
                        if (selector != null) {
                            val lat = userLocation.coordinates.lat
                            val lng = userLocation.coordinates.lng
                            val distanceAlong: Double
                            val cachedDistance = state.lastDistance
                            if (cachedDistance != null) {
                                // Search near the previous position first, fall back to the whole route
                                val nearby = selector.project(lat, lng, cachedDistance - 100.0, cachedDistance + 1000.0)
                                // The windowed result is used when its l is at most 30; otherwise
                                // the whole route is projected again.
                                distanceAlong = if (nearby.l <= 30.0) {
                                    nearby.k
                                } else {
                                    selector.project(lat, lng, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY).k
                                }
                            } else {
                                // With no cached distance, such as on the first fix or after a
                                // route change, the whole route is searched.
                                distanceAlong = selector.project(lat, lng, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY).k
                            }
                            val snapped = selector.pointAt(distanceAlong) as Pair<Double, Double>
                            // This is the haversine distance from the raw position to the snapped
                            // point, and it decides whether to snap.
                            val distToSnap = OpeningHoursUtils.haversineDistance(lat, lng, snapped.k, snapped.l)
                            // Beyond 3 the raw position is kept and only the course is adjusted.
                            if (distToSnap > 3.0) {
                                val speedVal = (userLocation.speed?.value ?: 0.0)
                                // A missing speed counts as 0, which falls into the slow branch.
                                if (speedVal >= 1.1) {
                                    // A fix with no course keeps the previously stored course.
                                    state.lastCourse = userLocation.courseOverGround ?: state.lastCourse
                                } else {
                                    // Too slow for a reliable course: keep the last known one
                                    snapshot = snapshot.copy(
                                        userLocation = userLocation.copy(courseOverGround = state.lastCourse)
                                    )
                                }
                            } else {
                                // lastDistance only changes on a snap, so the next search window
                                // stays anchored to the last snapped point.
                                state.lastDistance = distanceAlong
                                val pointAndBearing = selector.pointAndBearingAt(distanceAlong) as Pair<Pair<Double, Double>, Double>
                                val position = pointAndBearing.k
                                // Rounding and then mod 360 keep the heading in 0 to 359; for
                                // example, -90.2 becomes -90 and then 270, and 359.6 becomes 360
                                // and then 0.
                                val heading = Math.round(pointAndBearing.l).toInt().mod(360).toUShort()
                                // If the fix has no course, the accuracy defaults to 5.
                                val accuracy: UShort = userLocation.courseOverGround?.accuracy ?: 5u
                                val course = CourseOverGround(heading, accuracy)
                                state.lastCourse = course
                                snapshot = snapshot.copy(
                                    userLocation = userLocation.copy(
                                        coordinates = GeographicCoordinate(position.k, position.l),
                                        courseOverGround = course
                                    )
                                )
                            }
                        }
                    }
                }
                // Every value is passed on, whether it was snapped, only had its course adjusted,
                // or was left unchanged.
                next.emit(snapshot)
            }
        }
    }
}
