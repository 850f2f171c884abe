/*
 * Runs one of several coroutine bodies, picked by the kind byte given at construction, with a
 * scope of type r10. Kind 0 loops while the scope is active: it refreshes route info during a
 * ride, then checks for rain when no proposal is shown and the mute time has passed. Kind 1 waits
 * on the arrived state and then finishes the activity. Any other kind starts a pointer input
 * element. The receiver is cast without a check, so it must match the kind.
 */
package unnamed

import android.util.Log
import app.vallelin.NavigationActivity
import kotlinx.coroutines.isActive

class NavigationTasksCoroutine(private val receiver: Any?, private val kind: Byte) : suspend (r10) -> Unit {

    override suspend fun invoke(scope: r10) {
        when (kind.toInt()) {
            0 -> {
                // Repeats every three minutes while the scope is active
                while (scope.isActive) {
                    wc3.q(180000L)

                    if (NavigationViewModel.isRideActive) {
                        NavigationViewModel.refreshRouteInfo()
                    }
                    if (NavigationViewModel.isRideActive &&
                        NavigationViewModel.proposal.value == null &&
                        System.currentTimeMillis() > NavigationViewModel.proposalMutedUntil
                    ) {
                        // runCatching keeps a failed rain check from ending the loop; the error is
                        // only logged and the loop goes on.
                        val ee = runCatching { NavigationViewModel.checkForRain() }.exceptionOrNull()
                        if (ee != null) {
                            Log.w("ValleLinNav", "Regen-Check fehlgeschlagen", ee)
                        }
                    }
                }
            }

            1 -> {
                val activity = receiver as NavigationActivity

                wc3.s(NavigationViewModel.arrived) { it == true }
                wc3.q(4000L)
                activity.finishNavigation()
            }

            else -> {
                // Every other kind requires a pointer input node, whose handler runs in its scope.
                val pt = receiver as PointerInputElement

                pt.start()
            }
        }
    }
}
