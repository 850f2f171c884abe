// Stand-in for Ferrostar's navigation UI state and its pieces (renamed into this package): what the
// navigation screen and Android Auto read from the core's state, the mute flag and the decoded
// annotation of the current route segment.
package unnamed

import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.RouteStep
import uniffi.ferrostar.TripProgress
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import uniffi.ferrostar.VisualInstruction

/** The decoded annotation of the current segment and what the UI made of it. */
data class AnnotationState(val annotation: Any?, val mapped: Any?)

/** Also what the car's guidance reads of it (a TripSnapshot: the trip state; no destination name). */
class NavigationUiState(
    @JvmField val navigationState: NavigationState,
    @JvmField val muted: Boolean?,
    @JvmField val annotation: AnnotationState?,
) : TripSnapshot(navigationState.tripState, null) {
    private val navigating = navigationState.tripState as? TripState.Navigating

    /** The user's position on the route while navigating. */
    @JvmField val location: UserLocation? = navigating?.snappedUserLocation
    @JvmField val progress: TripProgress? = navigating?.progress
    @JvmField val visualInstruction: VisualInstruction? = navigating?.visualInstruction
    /** The steps still ahead, the current one first. */
    @JvmField val instructionItems: List<RouteStep>? = navigating?.remainingSteps
    @JvmField val routeGeometry: List<GeographicCoordinate> = navigationState.routeGeometry.filterIsInstance<GeographicCoordinate>()

    fun isNavigating(): Boolean = navigating != null
}

/** One state of the display pipeline: the location to show on the route of the trip. */
data class NavigationSnapshot(
    val userLocation: UserLocation?,
    val routeGeometry: List<GeographicCoordinate>?,
    val tripState: TripState,
)
