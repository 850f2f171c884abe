package unnamed

/**
 * The next fuel stop of a route: [km] from the route start, on a route of [routeDistanceM];
 * the distance still ahead follows from the remaining distance.
 */
class DistanceBaseline(
    @JvmField val routeId: String?,
    @JvmField val routeDistanceM: Double,
    @JvmField val km: Double,
    @JvmField val station: LayerConfig,
)
