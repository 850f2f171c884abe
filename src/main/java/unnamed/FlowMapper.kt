package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import uniffi.ferrostar.TripState

/**
 * The car screen's map operators over the navigation state (R8's merged flow class, by kind):
 * kind 1 gives each spoken instruction of a navigating trip (states without one are skipped), any
 * other kind the state itself, which changes with everything the car's template shows of it.
 */
class FlowMapper(upstream: Flow<Any?>, kind: Byte) : Flow<Any?> by (
    if (kind.toInt() == 1) {
        upstream.mapNotNull { ((it as TripSnapshot).tripState as? TripState.Navigating)?.spokenInstruction }
    } else {
        upstream
    }
)
