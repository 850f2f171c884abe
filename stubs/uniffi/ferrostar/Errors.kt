// Stand-in for Ferrostar's uniffi error, provider and recording types (uniffi.ferrostar). Written from
// the first commit's converters, which build, read and write exactly these variants and fields.
package uniffi.ferrostar

/**
 * Each variant that has fields passes its raw value here as the exception's message, whereas
 * uniffi's generated errors build the message as name=value pairs; for example,
 * InvalidStatusCode("404", null) gives "404 " here, but "code=404, description=null" in uniffi.
 */
sealed class ParsingException(message: String) : Exception(message) {
    class InvalidRouteObject(val error: String) : ParsingException(error)
    class InvalidGeometry(val error: String) : ParsingException(error)
    class MalformedAnnotations(val error: String) : ParsingException(error)
    class InvalidStatusCode(val code: String, val description: String?) : ParsingException("$code ${description.orEmpty()}")
    class UnknownParsingException : ParsingException("")
}

sealed class ModelException(message: String) : Exception(message) {
    class PolylineGenerationException(val error: String) : ModelException(error)
}

sealed class SimulationException(message: String) : Exception(message) {
    class PolylineException(val error: String) : SimulationException(error)
    class NotEnoughPoints : SimulationException("")
}

sealed class RecordingException(message: String) : Exception(message) {
    class SerializationException(val error: String) : RecordingException(error)
    class RecordingNotEnabled : RecordingException("")
    class DeserializationException(val error: String) : RecordingException(error)
}

sealed class RoutingRequestGenerationException : Exception("") {
    class NotEnoughWaypoints : RoutingRequestGenerationException()
    class JsonException : RoutingRequestGenerationException()
    class UnknownRequestGenerationException : RoutingRequestGenerationException()
}

sealed class LocationBias {
    data class Left(val v1: Double) : LocationBias()
    data class Right(val v1: Double) : LocationBias()
    data class Random(val v1: Double) : LocationBias()
    object None : LocationBias()
}

enum class ValhallaRoadClass { MOTORWAY, TRUNK, PRIMARY, SECONDARY, TERTIARY, UNCLASSIFIED, RESIDENTIAL, SERVICE_OTHER }

enum class ValhallaWaypointPreferredSide { SAME, OPPOSITE, EITHER }

sealed class WellKnownRouteProvider {
    data class Valhalla(val endpointUrl: String, val profile: String, val optionsJson: String?) : WellKnownRouteProvider()

    data class GraphHopper(
        val endpointUrl: String,
        val profile: String,
        val locale: String,
        val voiceUnits: GraphHopperVoiceUnits,
        val optionsJson: String?,
    ) : WellKnownRouteProvider()
}

sealed class RouteRequest {
    /**
     * This is a plain class, so two requests are equal only if they are the same object, whereas
     * uniffi makes each enum variant with fields a data class that compares field by field.
     */
    class HttpPost(val url: String, val headers: Map<String, String>, val body: ByteArray) : RouteRequest()
    data class HttpGet(val url: String, val headers: Map<String, String>) : RouteRequest()
}

sealed class NavigationRecordingEventData {
    data class StateUpdate(val tripState: TripState, val stepAdvanceCondition: SerializableStepAdvanceCondition) :
        NavigationRecordingEventData()

    data class RouteUpdate(val route: Route) : NavigationRecordingEventData()
}
