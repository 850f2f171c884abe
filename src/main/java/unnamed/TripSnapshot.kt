package unnamed

import uniffi.ferrostar.TripState

/**
 * What the car reads of the navigation state: the core's trip state and the destination's name.
 * A snapshot is active while the trip is navigating.
 */
open class TripSnapshot(@JvmField val tripState: TripState?, @JvmField val destinationName: String?) {
    fun isActive(): Boolean = tripState is TripState.Navigating
}
