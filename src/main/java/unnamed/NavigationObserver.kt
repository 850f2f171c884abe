package unnamed

import app.vallelin.NavigationActivity
import kotlin.coroutines.Continuation

/**
 * Watches the navigation for the screen: when the ride is stopped from elsewhere (the notification's
 * stop action, the car) while no route is loading and no load error is shown, the screen leaves for
 * the planner, as it does on resume with nothing to show.
 */
class NavigationObserver(private val activity: NavigationActivity, completion: Continuation<Any?>?, private val kind: Byte) : suspend (r10) -> Unit {

    override suspend fun invoke(scope: r10) {
        NavigationViewModel.core.state.collect {
            if (NavigationViewModel.stopped && activity.isLoading.value == false && activity.loadError.value == null) {
                activity.navigateToMain()
            }
        }
    }
}
