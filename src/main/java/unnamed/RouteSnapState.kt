package unnamed

import uniffi.ferrostar.CourseOverGround
import uniffi.ferrostar.GeographicCoordinate

/**
 * What the navigation display keeps between location fixes: the annotation parser of the UI state,
 * and for snapping the puck onto the route the route's coordinates, the line built from them, the last
 * snapped distance along it and the last course shown.
 */
class RouteSnapState(@JvmField var annotationParser: AnnotationParser?) {
    @JvmField var routeCoordinates: List<GeographicCoordinate>? = null
    @JvmField var routeLine: MultiStateHolder? = null
    @JvmField var lastDistance: Double? = null
    @JvmField var lastCourse: CourseOverGround? = null
}

/** The route distance of the point of the line nearest to (lat, lng), searched between from and to, and its distance in meters. */
@Suppress("UNCHECKED_CAST")
fun MultiStateHolder.project(lat: Double, lng: Double, from: Double, to: Double): Pair<Double, Double> =
    setup(lat, lng, from, to) as Pair<Double, Double>

/** A pair's parts under R8's names. */
val <A> Pair<A, *>.k: A get() = first
val <B> Pair<*, B>.l: B get() = second
