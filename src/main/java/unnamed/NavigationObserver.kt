package unnamed

import app.vallelin.NavigationActivity
import kotlin.coroutines.Continuation
import uniffi.ferrostar.TripState

/**
 * Watches the navigation for the screen: when the core goes idle while this screen is shown with no
 * route loading and no load error, the ride was stopped from elsewhere (the notification's stop action
 * goes to the core's stopNavigation, the car to stopRide), and the screen ends it and leaves for the
 * planner as its own stop does.
 */
class NavigationObserver(private val activity: NavigationActivity, completion: Continuation<Any?>?, private val kind: Byte) : suspend (r10) -> Unit {

    override suspend fun invoke(scope: r10) {
        NavigationViewModel.core.state.collect {
            if (it.tripState is TripState.Idle && ActivityRegistry.current() === activity &&
                activity.isLoading.value == false && activity.loadError.value == null
            ) {
                activity.navigateToMain()
            }
        }
    }
}
