package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import uniffi.ferrostar.TripState
import kotlin.coroutines.Continuation

/**
 * The context effect: while the flag is set, the accuracy of the user's position (metres, null without a
 * position) is put into the result state once a second, for the accuracy circle around the puck.
 */
class ContextEffectBlock(
    @JvmField val flagState: ObservableState,
    @JvmField val context: Context,
    @JvmField val resultState: ObservableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    private val body: suspend (CoroutineScope) -> Unit = {
        while (flagState.value == true) {
            val trip = NavigationViewModel.core.state.value.tripState
            resultState.setValue((trip as? TripState.Navigating)?.userLocation?.horizontalAccuracy)
            delay(1000)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
