package unnamed

import uniffi.ferrostar.UserLocation

/** Where the navigation puck stands: longitude, latitude and the bearing its icon is turned to (degrees). */
data class PuckLocation(
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField val bearing: Double,
) {
    companion object {
        /** The puck at the user's position, turned to the course over ground (north without one). */
        @JvmStatic
        fun of(location: UserLocation): PuckLocation =
            PuckLocation(location.coordinates.lng, location.coordinates.lat, location.courseOverGround?.degrees?.toDouble() ?: 0.0)
    }
}
