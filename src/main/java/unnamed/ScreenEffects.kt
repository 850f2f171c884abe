package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The navigation screen's effects (each a suspend block a LaunchedEffect runs).

/**
 * A LaunchedEffect block as the screen's Java code passes it: a BinaryFunction of the effect's scope and its
 * continuation, whose body is the suspending [run].
 */
abstract class EffectBlock : BinaryFunction {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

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
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        SnapshotFlows.snapshotFlow { mapState.camera.moveReason.value }.collect { reason ->
            if (reason == CameraChangeReason.GESTURE) {
                routeState.following = false
                movedState.setValue(true)
                followState.setValue(false)
            }
        }
    }
}

/** The reset effect: while the screen shows the map the flag stays set; it is cleared when the map leaves. */
class StateResetBlock(
    @JvmField val flagState: ObservableState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        flagState.setValue(true)
        try {
            awaitCancellation()
        } finally {
            flagState.setValue(false)
        }
    }
}
