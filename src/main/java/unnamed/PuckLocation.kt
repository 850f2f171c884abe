package unnamed

/** Where the navigation puck stands: longitude, latitude and the bearing its icon is turned to (degrees). */
data class PuckLocation(
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField val bearing: Double,
)
