package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

// The navigation screen's effects: each is the suspend block (scope, continuation) a LaunchedEffect runs.

/**
 * The route effect: when the user moves the map by a gesture, the camera stops following the route, the
 * map counts as moved and the recenter button shows.
 */
class RepeatOnLifecycleBlock(
    @JvmField val mapState: MapState,
    @JvmField val routeState: RouteState,
    @JvmField val movedState: ObservableState,
    @JvmField val followState: ObservableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    private val body: suspend (CoroutineScope) -> Unit = {
        SnapshotFlows.snapshotFlow { mapState.camera.moveReason.value }.collect { reason ->
            if (reason == CameraChangeReason.GESTURE) {
                routeState.following = false
                movedState.setValue(true)
                followState.setValue(false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** The reset effect: while the screen shows the map the flag stays set; it is cleared when the map leaves. */
class StateResetBlock(
    @JvmField val flagState: ObservableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    private val body: suspend (CoroutineScope) -> Unit = {
        flagState.setValue(true)
        try {
            awaitCancellation()
        } finally {
            flagState.setValue(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
