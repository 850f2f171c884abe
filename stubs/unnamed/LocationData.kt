// Stand-in for the Compose map library's user location (org.maplibre.compose.location): the location
// the map shows (LocationData), a source that publishes it (LocationPublisher), and the conversion
// from Ferrostar's UserLocation and to a platform Location (LocationConversions, also named LocationConverters).
package unnamed

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import uniffi.ferrostar.UserLocation
import java.time.Instant

/** A location to show: position (longitude, latitude and, when known, altitude), accuracy in metres, course and speed when known. */
class LocationData(
    @JvmField val position: Position,
    @JvmField val accuracy: Double,
    @JvmField val bearing: Double?,
    @JvmField val speed: Double?,
    @JvmField val timestamp: Instant,
)

/** The locations the map's location puck follows; null shows none. */
class LocationPublisher {
    @JvmField val locations = MutableStateFlow<LocationData?>(null)
}

object LocationConversions {
    @JvmStatic
    fun toLocationData(location: UserLocation): LocationData = LocationData(
        Position(location.coordinates.lng, location.coordinates.lat),
        location.horizontalAccuracy,
        location.courseOverGround?.degrees?.toDouble(),
        location.speed?.value,
        location.timestamp,
    )

    /** The location as a platform Location (position, accuracy, course and speed when known, time). */
    @JvmStatic
    fun toLocation(location: LocationData): Location = Location("maplibre").apply {
        longitude = location.position.longitude
        latitude = location.position.latitude
        elevationOf(location)?.let { altitude = it }
        accuracy = location.accuracy.toFloat()
        location.bearing?.let { bearing = it.toFloat() }
        location.speed?.let { speed = it.toFloat() }
        time = location.timestamp.toEpochMilli()
    }

    /** The altitude of the location, when its position has one. */
    @JvmStatic
    fun elevationOf(location: LocationData): Double? = location.position.coordinates.getOrNull(2)
}

typealias LocationConverters = LocationConversions
