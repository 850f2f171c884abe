package unnamed

import uniffi.ferrostar.RouteStep
import uniffi.ferrostar.TripProgress
import uniffi.ferrostar.TripState
import uniffi.ferrostar.VisualInstruction

/** The parts of a trip state the car shows; each is null unless the trip is navigating. */
object TripStates {
    @JvmStatic fun visualInstruction(state: TripState): VisualInstruction? = (state as? TripState.Navigating)?.visualInstruction

    @JvmStatic fun progress(state: TripState): TripProgress? = (state as? TripState.Navigating)?.progress

    @JvmStatic fun remainingSteps(state: TripState): List<RouteStep>? = (state as? TripState.Navigating)?.remainingSteps

    /** The road of the current step. */
    @JvmStatic fun roadName(state: TripState): String? = remainingSteps(state)?.firstOrNull()?.roadName
}
