package unnamed

/**
 * One simulated position fix: degrees, speed in m/s, bearing in degrees (-1 when standing),
 * accuracy in metres and the simulated time in steps (seconds) since the start.
 */
data class LocationSample(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val speed: Double,
    @JvmField val bearing: Double,
    @JvmField val accuracy: Double,
    @JvmField val time: Double,
)
