// Stand-in for the Compose map library's user location (org.maplibre.compose.location): the location
// the map shows (LocationData), a source that publishes it (LocationPublisher), and the conversion
// from Ferrostar's UserLocation and to a platform Location (LocationConversions, also named LocationConverters).
package unnamed

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import uniffi.ferrostar.UserLocation

/**
 * A location to show: position (longitude, latitude and, when known, altitude), accuracy in metres, course and
 * speed when known, and when it was taken. LocationSerializer writes all but the accuracy.
 */
class LocationData(
    @JvmField val position: Position,
    @JvmField val accuracy: Double,
    @JvmField val course: BearingWithAccuracy?,
    @JvmField val speed: SpeedWithAccuracy?,
    @JvmField val timestamp: Timestamp,
) {
    /** LocationSerializer's deserializing constructor: position (bit 1) and timestamp (bit 8) are required; the accuracy is not known. */
    constructor(seen: Int, position: Position?, speed: SpeedWithAccuracy?, course: BearingWithAccuracy?, timestamp: Timestamp?) :
        this(requireElements(seen, 9, LocationSerializer.INSTANCE.descriptor).let { position!! }, Double.NaN, course, speed, timestamp!!)

    companion object {
        /** The serializers LocationSerializer takes by element index when first used (only the timestamp's). */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, lazy { TimestampSerializer })
    }
}

/** The locations the map's location puck follows; null shows none. */
class LocationPublisher {
    @JvmField val locations = MutableStateFlow<LocationData?>(null)
}

object LocationConversions {
    @JvmStatic
    fun toLocationData(location: UserLocation): LocationData = LocationData(
        Position(location.coordinates.lng, location.coordinates.lat),
        location.horizontalAccuracy,
        location.courseOverGround?.let { BearingWithAccuracy(it.degrees.toDouble(), it.accuracy?.let { a -> Accuracy(a.toDouble()) }) },
        location.speed?.let { SpeedWithAccuracy(it.value, it.accuracy?.let(::SpeedValue)) },
        Timestamp(location.timestamp),
    )

    /** The location as a platform Location (position, accuracy, course and speed when known, time). */
    @JvmStatic
    fun toLocation(location: LocationData): Location = Location("maplibre").apply {
        longitude = location.position.longitude
        latitude = location.position.latitude
        elevationOf(location)?.let { altitude = it }
        accuracy = location.accuracy.toFloat()
        location.course?.let { bearing = it.value.toFloat() }
        location.speed?.let { speed = it.distancePerSecond.toFloat() }
        time = location.timestamp.instant.toEpochMilli()
    }

    /** The altitude of the location, when its position has one. */
    @JvmStatic
    fun elevationOf(location: LocationData): Double? = location.position.coordinates.getOrNull(2)
}

typealias LocationConverters = LocationConversions
