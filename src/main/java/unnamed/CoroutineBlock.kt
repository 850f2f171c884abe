package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 22: runs a camera animation of the map state in the coroutine it is launched in, and marks
 * the map state's animation finished when it ends (also when it is cancelled by a newer one).
 */
class CoroutineBlock(
    @JvmField val animation: CameraMoveAnimation,
    @JvmField val mapState: MapState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            animation.run()
        } finally {
            mapState.animationFinished = true
        }
    }
}
