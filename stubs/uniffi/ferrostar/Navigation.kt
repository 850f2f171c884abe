// Stand-in for Ferrostar's navigation core (uniffi.ferrostar: createRouteFromOsrm, createNavigationSession
// and the session's state machine), which the app gets from Ferrostar's native library. Written from
// the app's callers: the route comes from the server as OSRM JSON; each location becomes the next trip
// state (snap, step and waypoint advance, progress, deviation, instructions, arrival).
package uniffi.ferrostar

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// ---------------------------------------------------------------------------------------------
// Geometry on the sphere (metres, degrees)

private const val EARTH_RADIUS = 6_371_008.8

internal fun distanceBetween(a: GeographicCoordinate, b: GeographicCoordinate): Double {
    val dLat = Math.toRadians(b.lat - a.lat)
    val dLng = Math.toRadians(b.lng - a.lng)
    val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLng / 2).pow(2)
    return 2 * EARTH_RADIUS * atan2(sqrt(h), sqrt(1 - h))
}

internal fun bearingBetween(a: GeographicCoordinate, b: GeographicCoordinate): Double {
    val lat1 = Math.toRadians(a.lat)
    val lat2 = Math.toRadians(b.lat)
    val dLng = Math.toRadians(b.lng - a.lng)
    val y = sin(dLng) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
    return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
}

/** Where a point falls on a line: segment index, nearest point, distance along the line, distance off it. */
internal class LineSnap(val segment: Int, val point: GeographicCoordinate, val along: Double, val offLine: Double)

internal fun snapToLine(line: List<GeographicCoordinate>, p: GeographicCoordinate): LineSnap {
    if (line.size < 2) {
        val only = line.firstOrNull() ?: p
        return LineSnap(0, only, 0.0, distanceBetween(only, p))
    }
    var best: LineSnap? = null
    var travelled = 0.0
    for (i in 0 until line.size - 1) {
        val a = line[i]
        val b = line[i + 1]
        // Local plane around a: x east, y north, in metres.
        val k = cos(Math.toRadians(a.lat))
        val bx = Math.toRadians(b.lng - a.lng) * k * EARTH_RADIUS
        val by = Math.toRadians(b.lat - a.lat) * EARTH_RADIUS
        val px = Math.toRadians(p.lng - a.lng) * k * EARTH_RADIUS
        val py = Math.toRadians(p.lat - a.lat) * EARTH_RADIUS
        val len2 = bx * bx + by * by
        val t = if (len2 == 0.0) 0.0 else ((px * bx + py * by) / len2).coerceIn(0.0, 1.0)
        val point = GeographicCoordinate(a.lat + (b.lat - a.lat) * t, a.lng + (b.lng - a.lng) * t)
        val off = distanceBetween(point, p)
        val segmentLength = distanceBetween(a, b)
        if (best == null || off < best.offLine) {
            best = LineSnap(i, point, travelled + segmentLength * t, off)
        }
        travelled += segmentLength
    }
    return best!!
}

internal fun lineLength(line: List<GeographicCoordinate>): Double =
    (1 until line.size).sumOf { distanceBetween(line[it - 1], line[it]) }

// ---------------------------------------------------------------------------------------------
// OSRM route parsing

/** Decodes an encoded polyline with the given number of decimal places (6 for polyline6). */
internal fun decodePolyline(encoded: String, precision: Int): List<GeographicCoordinate> {
    val factor = 10.0.pow(precision)
    val points = ArrayList<GeographicCoordinate>()
    var index = 0
    var lat = 0L
    var lng = 0L
    fun next(): Long {
        var result = 0L
        var shift = 0
        var b: Int
        do {
            if (index >= encoded.length) throw ParsingException.InvalidGeometry("polyline ends inside a value")
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f).toLong() shl shift)
            shift += 5
        } while (b >= 0x20)
        return if (result and 1L != 0L) (result shr 1).inv() else result shr 1
    }
    while (index < encoded.length) {
        lat += next()
        lng += next()
        points.add(GeographicCoordinate(lat / factor, lng / factor))
    }
    return points
}

private fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content
private fun JsonElement?.num(): Double? = (this as? JsonPrimitive)?.doubleOrNull

private fun geometryOf(element: JsonElement?, precision: Int): List<GeographicCoordinate> = when (element) {
    null -> emptyList()
    is JsonPrimitive -> decodePolyline(element.contentOrNull ?: "", precision)
    // GeoJSON LineString: [lon, lat] pairs.
    is JsonObject -> element["coordinates"]?.jsonArray?.map { lonLat(it) } ?: emptyList()
    else -> throw ParsingException.InvalidGeometry("unexpected geometry $element")
}

private fun lonLat(element: JsonElement): GeographicCoordinate {
    val pair = element.jsonArray
    return GeographicCoordinate(pair[1].jsonPrimitive.doubleOrNull ?: 0.0, pair[0].jsonPrimitive.doubleOrNull ?: 0.0)
}

private fun maneuverType(name: String?): ManeuverType? =
    name?.let { n -> ManeuverType.values().firstOrNull { it.name == n.uppercase().replace(' ', '_') } }

private fun maneuverModifier(name: String?): ManeuverModifier? = when (name) {
    null -> null
    "uturn" -> ManeuverModifier.U_TURN
    else -> ManeuverModifier.values().firstOrNull { it.name == name.uppercase().replace(' ', '_') }
}

private fun instructionContent(element: JsonElement?): VisualInstructionContent? {
    val obj = element as? JsonObject ?: return null
    val components = obj["components"] as? JsonArray ?: JsonArray(emptyList())
    val lanes = components.mapNotNull { it as? JsonObject }.filter { it["type"].str() == "lane" }.map { lane ->
        LaneInfo(
            (lane["active"] as? JsonPrimitive)?.booleanOrNull ?: false,
            (lane["directions"] as? JsonArray)?.mapNotNull { it.str() } ?: emptyList(),
            lane["active_direction"].str(),
        )
    }
    val exits = components.mapNotNull { it as? JsonObject }.filter { it["type"].str() == "exit-number" }.mapNotNull { it["text"].str() }
    return VisualInstructionContent(
        obj["text"].str() ?: "",
        maneuverType(obj["type"].str()),
        maneuverModifier(obj["modifier"].str()),
        obj["degrees"].num()?.toInt()?.toUShort(),
        lanes.takeIf { it.isNotEmpty() },
        exits,
    )
}

/** The leg's per-segment annotation arrays cut into one JSON object per segment. */
private fun annotationSegments(annotation: JsonObject?, from: Int, count: Int): List<String>? {
    if (annotation == null || count <= 0) return null
    return (from until from + count).map { i ->
        JsonObject(annotation.mapNotNull { (key, values) -> (values as? JsonArray)?.getOrNull(i)?.let { key to it } }.toMap()).toString()
    }
}

private fun parseStep(step: JsonObject, precision: Int, annotations: List<String>?): RouteStep {
    val maneuver = step["maneuver"] as? JsonObject ?: JsonObject(emptyMap())
    var geometry = geometryOf(step["geometry"], precision)
    if (geometry.isEmpty()) {
        (maneuver["location"] as? JsonArray)?.let { geometry = listOf(lonLat(it)) }
    }
    val visual = (step["bannerInstructions"] as? JsonArray ?: JsonArray(emptyList())).mapNotNull { banner ->
        banner as JsonObject
        val primary = instructionContent(banner["primary"]) ?: return@mapNotNull null
        VisualInstruction(primary, instructionContent(banner["secondary"]), instructionContent(banner["sub"]),
            banner["distanceAlongGeometry"].num() ?: 0.0)
    }
    val spoken = (step["voiceInstructions"] as? JsonArray ?: JsonArray(emptyList())).map { voice ->
        voice as JsonObject
        // The id is given once here, so the same announcement keeps its id for the whole route.
        SpokenInstruction(voice["announcement"].str() ?: "", voice["ssmlAnnouncement"].str(),
            voice["distanceAlongGeometry"].num() ?: 0.0, UUID.randomUUID())
    }
    val instruction = maneuver["instruction"].str() ?: visual.firstOrNull()?.primaryContent?.text ?: ""
    return RouteStep(
        geometry,
        step["distance"].num() ?: lineLength(geometry),
        step["duration"].num() ?: 0.0,
        step["name"].str()?.takeIf { it.isNotEmpty() },
        step["exits"].str()?.split(';')?.filter { it.isNotBlank() } ?: emptyList(),
        instruction,
        visual,
        spoken,
        annotations,
        when (step["driving_side"].str()) {
            "left" -> DrivingSide.LEFT
            "right" -> DrivingSide.RIGHT
            else -> null
        },
        (maneuver["exit"] as? JsonPrimitive)?.intOrNull?.toUByte(),
    )
}

/** Parses one OSRM route object and the response's waypoints into a Route. */
@Throws(ParsingException::class)
fun createRouteFromOsrm(routeData: ByteArray, waypointData: ByteArray, polylinePrecision: UInt): Route {
    val precision = polylinePrecision.toInt()
    val route = try {
        Json.parseToJsonElement(String(routeData, Charsets.UTF_8)).jsonObject
    } catch (e: Exception) {
        throw ParsingException.InvalidRouteObject(e.message ?: e.toString())
    }
    val waypointJson = try {
        Json.parseToJsonElement(String(waypointData, Charsets.UTF_8)).jsonArray
    } catch (e: Exception) {
        throw ParsingException.InvalidRouteObject(e.message ?: e.toString())
    }
    try {
        val steps = ArrayList<RouteStep>()
        for (leg in route["legs"] as? JsonArray ?: JsonArray(emptyList())) {
            val annotation = (leg as JsonObject)["annotation"] as? JsonObject
            var segment = 0
            for (step in leg["steps"] as? JsonArray ?: JsonArray(emptyList())) {
                val points = geometryOf((step as JsonObject)["geometry"], precision).size
                steps.add(parseStep(step, precision, annotationSegments(annotation, segment, points - 1)))
                segment += (points - 1).coerceAtLeast(0)
            }
        }
        var geometry = geometryOf(route["geometry"], precision)
        if (geometry.isEmpty()) {
            geometry = steps.flatMapIndexed { i, s -> if (i == 0) s.geometry else s.geometry.drop(1) }
        }
        if (geometry.isEmpty()) throw ParsingException.InvalidGeometry("route has no geometry")
        val waypoints = waypointJson.map { Waypoint(lonLat(it.jsonObject["location"]!!), WaypointKind.BREAK, null) }
        val bbox = BoundingBox(
            GeographicCoordinate(geometry.minOf { it.lat }, geometry.minOf { it.lng }),
            GeographicCoordinate(geometry.maxOf { it.lat }, geometry.maxOf { it.lng }),
        )
        return Route(geometry, bbox, route["distance"].num() ?: lineLength(geometry), waypoints, steps)
    } catch (e: ParsingException) {
        throw e
    } catch (e: Exception) {
        throw ParsingException.InvalidRouteObject(e.message ?: e.toString())
    }
}

// ---------------------------------------------------------------------------------------------
// Navigation session

/** The session's state between two locations: the trip state and the current step's advance condition. */
data class NavState(val tripState: TripState, val stepAdvanceCondition: SerializableStepAdvanceCondition)

class NavigationSession internal constructor(private val route: Route, private val config: NavigationControllerConfig) {

    fun getInitialState(location: UserLocation): NavState {
        val summary = TripSummary(0.0, 0.0, location.timestamp, null)
        if (route.steps.isEmpty()) {
            return NavState(TripState.Complete(location, summary.copy(endedAt = location.timestamp)), config.stepAdvanceCondition)
        }
        val condition = conditionFor(route.steps)
        return NavState(navigating(location, route.steps, route.waypoints.drop(1), summary), condition)
    }

    fun updateUserLocation(location: UserLocation, state: NavState): NavState {
        val current = state.tripState as? TripState.Navigating ?: return state
        var steps = current.remainingSteps
        var waypoints = current.remainingWaypoints
        var condition = state.stepAdvanceCondition

        val previousSnapped = current.snappedUserLocation.coordinates
        var summary = current.summary.copy(
            distanceTraveled = current.summary.distanceTraveled + distanceBetween(current.userLocation.coordinates, location.coordinates),
        )

        // Steps advance while their condition holds; the arrival step of zero length ends the trip at once.
        while (true) {
            val (advance, updated) = evaluate(condition, location, steps)
            condition = updated
            if (!advance) break
            val finished = steps.first()
            steps = steps.drop(1)
            val mode = config.waypointAdvance
            if (mode is WaypointAdvanceMode.WaypointAlongAdvancingStep && waypoints.size > 1 &&
                distanceBetween(location.coordinates, waypoints.first().coordinate) <= mode.v1
            ) {
                waypoints = waypoints.drop(1)
            }
            if (steps.isEmpty()) {
                val end = finished.geometry.lastOrNull() ?: location.coordinates
                summary = summary.copy(
                    snappedDistanceTraveled = summary.snappedDistanceTraveled + distanceBetween(previousSnapped, end),
                    endedAt = location.timestamp,
                )
                return NavState(TripState.Complete(location, summary), condition)
            }
            condition = conditionFor(steps)
        }

        val mode = config.waypointAdvance
        if (mode is WaypointAdvanceMode.WaypointWithinRange) {
            // The final destination is never dropped; arrival is the last step's business.
            while (waypoints.size > 1 && distanceBetween(location.coordinates, waypoints.first().coordinate) <= mode.v1) {
                waypoints = waypoints.drop(1)
            }
        }
        val next = navigating(location, steps, waypoints, summary)
        summary = summary.copy(
            snappedDistanceTraveled = summary.snappedDistanceTraveled + distanceBetween(previousSnapped, next.snappedUserLocation.coordinates),
        )
        return NavState(next.copy(summary = summary), condition)
    }

    /**
     * Does nothing in this stub, and the session stays usable after it is called. A
     * uniffi-generated object's destroy frees the native Rust object behind it, and any later call
     * on that object fails.
     */
    fun destroy() {}

    private fun conditionFor(steps: List<RouteStep>): SerializableStepAdvanceCondition =
        if (steps.size <= 2) config.arrivalStepAdvanceCondition else config.stepAdvanceCondition

    private fun navigating(
        location: UserLocation,
        steps: List<RouteStep>,
        waypoints: List<Waypoint>,
        summary: TripSummary,
    ): TripState.Navigating {
        val step = steps.first()
        val snap = snapToLine(step.geometry, location.coordinates)
        val stepLength = lineLength(step.geometry)
        val toManeuver = (stepLength - snap.along).coerceAtLeast(0.0)
        val later = steps.drop(1)
        val fraction = if (stepLength > 0.0) toManeuver / stepLength else 0.0
        val progress = TripProgress(
            toManeuver,
            toManeuver + later.sumOf { it.distance },
            step.duration * fraction + later.sumOf { it.duration },
        )
        val course = when (config.snappedLocationCourseFiltering) {
            CourseFiltering.SNAP_TO_ROUTE -> if (step.geometry.size >= 2) {
                val a = step.geometry[snap.segment]
                val b = step.geometry[snap.segment + 1]
                CourseOverGround(Math.round(bearingBetween(a, b)).toInt().mod(360).toUShort(), location.courseOverGround?.accuracy)
            } else {
                location.courseOverGround
            }
            CourseFiltering.RAW -> location.courseOverGround
        }
        val snapped = location.copy(coordinates = snap.point, courseOverGround = course)
        val stepOffset = route.steps.take(route.steps.size - steps.size).sumOf { (it.geometry.size - 1).coerceAtLeast(0) }
        val state = TripState.Navigating(
            (stepOffset + snap.segment).toULong(),
            location,
            snapped,
            steps,
            waypoints,
            progress,
            summary,
            RouteDeviation.NoDeviation,
            step.visualInstructions.filter { it.triggerDistanceBeforeManeuver >= toManeuver }
                .minByOrNull { it.triggerDistanceBeforeManeuver } ?: step.visualInstructions.firstOrNull(),
            step.spokenInstructions.filter { it.triggerDistanceBeforeManeuver >= toManeuver }
                .minByOrNull { it.triggerDistanceBeforeManeuver },
            step.annotations?.getOrNull(snap.segment),
        )
        val deviation = deviationOf(state, location, snap.offLine)
        if (deviation is RouteDeviation.Deviation && deviation.kind is DeviationKind.CompletelyOffRoute) {
            // Far off the route, the route's instructions do not apply.
            return state.copy(deviation = deviation, visualInstruction = null, spokenInstruction = null)
        }
        return state.copy(deviation = deviation)
    }

    private fun deviationOf(state: TripState.Navigating, location: UserLocation, offStep: Double): RouteDeviation =
        when (val tracking = config.routeDeviationTracking) {
            RouteDeviationTracking.None -> RouteDeviation.NoDeviation
            is RouteDeviationTracking.Custom -> tracking.detector.checkRouteDeviation(route, state)
            is RouteDeviationTracking.StaticThreshold -> when {
                location.horizontalAccuracy > tracking.minimumHorizontalAccuracy.toDouble() -> RouteDeviation.NoDeviation
                offStep <= tracking.maxAcceptableDeviation -> RouteDeviation.NoDeviation
                else -> {
                    val offRoute = state.remainingSteps.minOf { snapToLine(it.geometry, location.coordinates).offLine }
                    if (offRoute <= tracking.maxAcceptableDeviation) {
                        RouteDeviation.Deviation(DeviationKind.OffStepOnRoute)
                    } else {
                        RouteDeviation.Deviation(DeviationKind.CompletelyOffRoute(offRoute))
                    }
                }
            }
        }

    /** Whether the current step is done, and the condition with its progress flags brought up to date. */
    private fun evaluate(
        condition: SerializableStepAdvanceCondition,
        location: UserLocation,
        steps: List<RouteStep>,
    ): Pair<Boolean, SerializableStepAdvanceCondition> {
        val step = steps.first()
        val snap = snapToLine(step.geometry, location.coordinates)
        val toEnd = (lineLength(step.geometry) - snap.along).coerceAtLeast(0.0)
        fun accurate(limit: UShort) = location.horizontalAccuracy <= limit.toDouble()

        // Past the end of the step: the nearest point of the step is its end, or the next step is nearer.
        fun passedEnd(point: GeographicCoordinate, after: UShort): Boolean {
            val end = step.geometry.lastOrNull() ?: return true
            val nextLine = steps.getOrNull(1)?.geometry
            val past = toEnd <= 1.0 || (nextLine != null && snapToLine(nextLine, point).offLine < snapToLine(step.geometry, point).offLine)
            return past && distanceBetween(end, point) >= after.toDouble()
        }

        return when (condition) {
            SerializableStepAdvanceCondition.Manual -> false to condition
            is SerializableStepAdvanceCondition.DistanceToEndOfStep ->
                (accurate(condition.minimumHorizontalAccuracy) && toEnd <= condition.distance.toDouble()) to condition
            is SerializableStepAdvanceCondition.DistanceFromStep -> {
                val line = if (condition.calculationPolicy == DeviationCalculationPolicy.ROUTE_LINE) route.geometry else step.geometry
                (accurate(condition.minimumHorizontalAccuracy) &&
                    snapToLine(line, location.coordinates).offLine > condition.distance.toDouble()) to condition
            }
            is SerializableStepAdvanceCondition.DistanceEntryExit -> when {
                !accurate(condition.minimumHorizontalAccuracy) -> false to condition
                !condition.hasReachedEndOfCurrentStep ->
                    false to condition.copy(hasReachedEndOfCurrentStep = toEnd <= condition.distanceToEndOfStep.toDouble())
                else -> passedEnd(location.coordinates, condition.distanceAfterEndStep) to condition
            }
            is SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit -> when {
                !accurate(condition.minimumHorizontalAccuracy) -> false to condition
                !condition.hasReachedEndOfCurrentStep ->
                    false to condition.copy(hasReachedEndOfCurrentStep = toEnd <= condition.distanceToEndOfStep.toDouble())
                else -> {
                    val onRoute = steps.getOrNull(1)?.let { snapToLine(it.geometry, location.coordinates).point } ?: snap.point
                    passedEnd(onRoute, condition.distanceAfterEndStep) to condition
                }
            }
            is SerializableStepAdvanceCondition.OrAdvanceConditions -> {
                val results = condition.conditions.map { evaluate(it, location, steps) }
                results.any { it.first } to condition.copy(conditions = results.map { it.second })
            }
            is SerializableStepAdvanceCondition.AndAdvanceConditions -> {
                val results = condition.conditions.map { evaluate(it, location, steps) }
                results.all { it.first } to condition.copy(conditions = results.map { it.second })
            }
        }
    }
}

/** A session that follows the route with the given configuration. No observers are called here. */
fun createNavigationSession(route: Route, config: NavigationControllerConfig, observers: List<Any>): NavigationSession =
    NavigationSession(route, config)
