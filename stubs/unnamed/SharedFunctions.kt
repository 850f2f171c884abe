// R8's merged holder of top-level functions: the Compose map library's camera request for a location
// (the camera over the location, turned to its course when the camera follows the user's bearing) and
// kotlin's iterator builder.
package unnamed

import android.location.Location
import org.maplibre.android.geometry.LatLng

object SharedFunctions {
    /** Kotlin's iterator builder as the wheel's queue drain uses it: each delta the drain's receiver hands out. */
    @JvmStatic
    fun sequenceIterator(drain: DrainEventsBlock): Iterator<Any?> = generateSequence { drain.receive() }.iterator()

    @JvmStatic
    fun buildRequest(mapState: MapState, coordinate: LatLng, location: Location): CameraPosition2 {
        val position = mapState.camera.getPosition()
        val bearing = if (mapState.cameraMode == CameraMode.FOLLOW_USER_WITH_BEARING && location.hasBearing()) {
            location.bearing.toDouble()
        } else {
            position.bearing
        }
        return CameraPosition2(bearing, Position(coordinate.longitude, coordinate.latitude), position.tilt, position.zoom, position.padding)
    }
}
