package unnamed

import java.util.Locale

/**
 * The ride's fuel: the full range, the reserve to keep, the range left now, and the distances
 * from the route start at which the route passes a fuel stop.
 */
class FuelState(
    @JvmField val rangeKm: Double,
    @JvmField val reserveKm: Double,
    @JvmField val currentKm: Double,
    @JvmField val fuelStopsKm: List<Double> = emptyList(),
) {
    constructor() : this(230.0, 25.0, 230.0)

    // The query of the route's fuel plan.
    fun toQueryString(octane: Int): String {
        val query = StringBuilder(
            String.format(Locale.ROOT, "range=%.1f&reserve=%.1f&current=%.1f", rangeKm, reserveKm, currentKm)
        )
        if (octane > 0) query.append("&octane=").append(octane)
        if (fuelStopsKm.isNotEmpty()) {
            query.append("&stops=").append(fuelStopsKm.joinToString(",") { String.format(Locale.ROOT, "%.2f", it) })
        }
        return query.toString()
    }
}
