// Stand-in for the Compose map library's camera animation (animateTo of its CameraState), as the car
// screen's fling starts it: the camera's target moves from where it was to the new target.
package unnamed

import kotlin.coroutines.Continuation

class CameraMoveAnimation(
    @JvmField val mapState: MapState,
    @JvmField val from: CameraPosition2,
    @JvmField val to: Position,
    @JvmField val contentSize: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    /** Moves the camera's target in frames of 16 ms over 300 ms, easing out, and ends on the target. */
    suspend fun run() = mapState.dispatcher.animateTo(from, CameraPosition2.copy(from, 0.0, to, 0.0, 0.0, null, 29), 300)
}
