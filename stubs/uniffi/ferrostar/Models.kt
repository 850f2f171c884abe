// Stand-in for Ferrostar's uniffi model types (uniffi.ferrostar), which the app gets from Ferrostar's
// native core. Written from the app's callers: Kotlin data classes (Kotlin calls copy()), with
// Java-visible names for the unsigned fields that the first commit's converters call.
package uniffi.ferrostar

import java.time.Instant
import java.util.UUID

data class GeographicCoordinate(val lat: Double, val lng: Double)

data class BoundingBox(val sw: GeographicCoordinate, val ne: GeographicCoordinate)

data class CourseOverGround(val degrees: UShort, val accuracy: UShort?)

data class Speed(val value: Double, val accuracy: Double?)

data class UserLocation(
    val coordinates: GeographicCoordinate,
    val horizontalAccuracy: Double,
    val courseOverGround: CourseOverGround?,
    val timestamp: Instant,
    val speed: Speed?,
)

enum class WaypointKind { BREAK, VIA }

data class Waypoint(val coordinate: GeographicCoordinate, val kind: WaypointKind, val properties: ByteArray?)

enum class DrivingSide { LEFT, RIGHT }

enum class ManeuverType {
    TURN, NEW_NAME, DEPART, ARRIVE, MERGE, ON_RAMP, OFF_RAMP, FORK, END_OF_ROAD, CONTINUE, ROUNDABOUT,
    ROTARY, ROUNDABOUT_TURN, NOTIFICATION, EXIT_ROUNDABOUT, EXIT_ROTARY
}

enum class ManeuverModifier { U_TURN, SHARP_RIGHT, RIGHT, SLIGHT_RIGHT, STRAIGHT, SLIGHT_LEFT, LEFT, SHARP_LEFT }

data class LaneInfo(val active: Boolean, val directions: List<String>, val activeDirection: String?)

data class VisualInstructionContent(
    val text: String,
    val maneuverType: ManeuverType?,
    val maneuverModifier: ManeuverModifier?,
    val roundaboutExitDegrees: UShort?,
    val laneInfo: List<LaneInfo>?,
    val exitNumbers: List<String>,
)

data class VisualInstruction(
    val primaryContent: VisualInstructionContent,
    val secondaryContent: VisualInstructionContent?,
    val subContent: VisualInstructionContent?,
    val triggerDistanceBeforeManeuver: Double,
)

data class SpokenInstruction(
    val text: String,
    val ssml: String?,
    val triggerDistanceBeforeManeuver: Double,
    val utteranceId: UUID,
)

data class RouteStep(
    val geometry: List<GeographicCoordinate>,
    val distance: Double,
    val duration: Double,
    val roadName: String?,
    val exits: List<String>,
    val instruction: String,
    val visualInstructions: List<VisualInstruction>,
    val spokenInstructions: List<SpokenInstruction>,
    /** One JSON object per geometry segment, sliced from the leg's annotation. */
    val annotations: List<String>?,
    val drivingSide: DrivingSide?,
    @get:JvmName("getRoundaboutExitNumber_7PGSa80") val roundaboutExitNumber: UByte?,
)

data class Route(
    val geometry: List<GeographicCoordinate>,
    val bbox: BoundingBox,
    val distance: Double,
    val waypoints: List<Waypoint>,
    val steps: List<RouteStep>,
)

data class TripProgress(val distanceToNextManeuver: Double, val distanceRemaining: Double, val durationRemaining: Double)

data class TripSummary(
    val distanceTraveled: Double,
    val snappedDistanceTraveled: Double,
    val startedAt: Instant,
    val endedAt: Instant?,
)

sealed class DeviationKind {
    /** Off the current step's line but still on a later part of the route. */
    object OffStepOnRoute : DeviationKind()

    data class CompletelyOffRoute(val deviationFromRouteLine: Double) : DeviationKind()
}

sealed class RouteDeviation {
    object NoDeviation : RouteDeviation()

    data class Deviation(val kind: DeviationKind) : RouteDeviation()
}

sealed class TripState {
    data class Idle(val userLocation: UserLocation?) : TripState()

    data class Navigating(
        val currentStepGeometryIndex: ULong?,
        val userLocation: UserLocation,
        val snappedUserLocation: UserLocation,
        val remainingSteps: List<RouteStep>,
        val remainingWaypoints: List<Waypoint>,
        val progress: TripProgress,
        val summary: TripSummary,
        val deviation: RouteDeviation,
        val visualInstruction: VisualInstruction?,
        val spokenInstruction: SpokenInstruction?,
        val annotationJson: String?,
    ) : TripState() {
        /** Java form: the index as a signed long carrying the unsigned value; the last argument is unused. */
        constructor(
            currentStepGeometryIndex: Long?, userLocation: UserLocation, snappedUserLocation: UserLocation,
            remainingSteps: List<RouteStep>, remainingWaypoints: List<Waypoint>, progress: TripProgress,
            summary: TripSummary, deviation: RouteDeviation, visualInstruction: VisualInstruction?,
            spokenInstruction: SpokenInstruction?, annotationJson: String?, marker: Any?,
        ) : this(
            currentStepGeometryIndex?.toULong(), userLocation, snappedUserLocation, remainingSteps,
            remainingWaypoints, progress, summary, deviation, visualInstruction, spokenInstruction, annotationJson,
        )

        @JvmName("getCurrentStepGeometryIndex_6VbMDqA")
        fun currentStepGeometryIndexBits(): Long? = currentStepGeometryIndex?.toLong()
    }

    data class Complete(val userLocation: UserLocation, val summary: TripSummary) : TripState()
}

sealed class WaypointAdvanceMode {
    /** Drop the next waypoint once the user is within v1 metres of it. */
    data class WaypointWithinRange(val v1: Double) : WaypointAdvanceMode()

    /** Drop the next waypoint when a step advances within v1 metres of it. */
    data class WaypointAlongAdvancingStep(val v1: Double) : WaypointAdvanceMode()
}

/** How DistanceFromStep measures the user's distance from the step. */
enum class DeviationCalculationPolicy { STEP_LINE, ROUTE_LINE }

/** When the session moves on to the next step. Entry/exit variants carry their own progress flag. */
sealed class SerializableStepAdvanceCondition {
    object Manual : SerializableStepAdvanceCondition()

    data class DistanceToEndOfStep(val distance: UShort, val minimumHorizontalAccuracy: UShort) :
        SerializableStepAdvanceCondition() {
        constructor(distance: Short, minimumHorizontalAccuracy: Short, marker: Any?) :
            this(distance.toUShort(), minimumHorizontalAccuracy.toUShort())

        @JvmName("getDistance_Mh2AYeg") fun distanceBits(): Short = distance.toShort()
        @JvmName("getMinimumHorizontalAccuracy_Mh2AYeg") fun accuracyBits(): Short = minimumHorizontalAccuracy.toShort()
    }

    data class DistanceFromStep(
        val distance: UShort,
        val minimumHorizontalAccuracy: UShort,
        val calculationPolicy: DeviationCalculationPolicy,
    ) : SerializableStepAdvanceCondition() {
        constructor(distance: Short, minimumHorizontalAccuracy: Short, policy: DeviationCalculationPolicy, marker: Any?) :
            this(distance.toUShort(), minimumHorizontalAccuracy.toUShort(), policy)

        @JvmName("getDistance_Mh2AYeg") fun distanceBits(): Short = distance.toShort()
        @JvmName("getMinimumHorizontalAccuracy_Mh2AYeg") fun accuracyBits(): Short = minimumHorizontalAccuracy.toShort()
    }

    data class DistanceEntryExit(
        val distanceToEndOfStep: UShort,
        val distanceAfterEndStep: UShort,
        val minimumHorizontalAccuracy: UShort,
        val hasReachedEndOfCurrentStep: Boolean,
    ) : SerializableStepAdvanceCondition() {
        constructor(toEnd: Short, afterEnd: Short, accuracy: Short, reached: Boolean, marker: Any?) :
            this(toEnd.toUShort(), afterEnd.toUShort(), accuracy.toUShort(), reached)

        @JvmName("getDistanceToEndOfStep_Mh2AYeg") fun toEndBits(): Short = distanceToEndOfStep.toShort()
        @JvmName("getDistanceAfterEndStep_Mh2AYeg") fun afterEndBits(): Short = distanceAfterEndStep.toShort()
        @JvmName("getMinimumHorizontalAccuracy_Mh2AYeg") fun accuracyBits(): Short = minimumHorizontalAccuracy.toShort()
    }

    data class DistanceEntryAndSnappedExit(
        val distanceToEndOfStep: UShort,
        val distanceAfterEndStep: UShort,
        val minimumHorizontalAccuracy: UShort,
        val hasReachedEndOfCurrentStep: Boolean,
    ) : SerializableStepAdvanceCondition() {
        constructor(toEnd: Short, afterEnd: Short, accuracy: Short, reached: Boolean, marker: Any?) :
            this(toEnd.toUShort(), afterEnd.toUShort(), accuracy.toUShort(), reached)

        @JvmName("getDistanceToEndOfStep_Mh2AYeg") fun toEndBits(): Short = distanceToEndOfStep.toShort()
        @JvmName("getDistanceAfterEndStep_Mh2AYeg") fun afterEndBits(): Short = distanceAfterEndStep.toShort()
        @JvmName("getMinimumHorizontalAccuracy_Mh2AYeg") fun accuracyBits(): Short = minimumHorizontalAccuracy.toShort()
    }

    data class OrAdvanceConditions(val conditions: List<SerializableStepAdvanceCondition>) : SerializableStepAdvanceCondition()

    data class AndAdvanceConditions(val conditions: List<SerializableStepAdvanceCondition>) : SerializableStepAdvanceCondition()
}

interface RouteDeviationDetector {
    fun checkRouteDeviation(route: Route, tripState: TripState): RouteDeviation
}

sealed class RouteDeviationTracking {
    object None : RouteDeviationTracking()

    data class StaticThreshold(val minimumHorizontalAccuracy: UShort, val maxAcceptableDeviation: Double) :
        RouteDeviationTracking() {
        constructor(minimumHorizontalAccuracy: Short, maxAcceptableDeviation: Double, marker: Any?) :
            this(minimumHorizontalAccuracy.toUShort(), maxAcceptableDeviation)

        @JvmName("getMinimumHorizontalAccuracy_Mh2AYeg") fun accuracyBits(): Short = minimumHorizontalAccuracy.toShort()
    }

    data class Custom(val detector: RouteDeviationDetector) : RouteDeviationTracking()
}

enum class CourseFiltering { SNAP_TO_ROUTE, RAW }

data class NavigationControllerConfig(
    val waypointAdvance: WaypointAdvanceMode,
    val stepAdvanceCondition: SerializableStepAdvanceCondition,
    /** Used instead of stepAdvanceCondition for the last two steps (the approach and the arrival). */
    val arrivalStepAdvanceCondition: SerializableStepAdvanceCondition,
    val routeDeviationTracking: RouteDeviationTracking,
    val snappedLocationCourseFiltering: CourseFiltering,
)

/**
 * Builds the condition in Kotlin, with hasReachedEndOfCurrentStep starting as false, whereas
 * Ferrostar's uniffi-generated function of this name makes a call into its native core to get the
 * value.
 */
fun stepAdvanceDistanceEntryAndExit(
    distanceToEndOfStep: UShort,
    distanceAfterEndOfStep: UShort,
    minimumHorizontalAccuracy: UShort,
): SerializableStepAdvanceCondition =
    SerializableStepAdvanceCondition.DistanceEntryExit(distanceToEndOfStep, distanceAfterEndOfStep, minimumHorizontalAccuracy, false)

/**
 * Also built directly in Kotlin here, unlike the generated function, which gets the condition from
 * the native core across the FFI.
 */
fun stepAdvanceDistanceToEndOfStep(distance: UShort, minimumHorizontalAccuracy: UShort): SerializableStepAdvanceCondition =
    SerializableStepAdvanceCondition.DistanceToEndOfStep(distance, minimumHorizontalAccuracy)
