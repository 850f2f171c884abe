// Stand-in for the Compose map library's camera animation (animateTo of its CameraState), as the car
// screen's fling starts it: the camera's target moves from where it was to the new target.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class CameraMoveAnimation(
    @JvmField val mapState: MapState,
    @JvmField val from: CameraPosition2,
    @JvmField val to: Position,
    @JvmField val contentSize: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    /** Moves the camera in frames of 16 ms over 300 ms, easing out, and ends on the target. */
    suspend fun run() {
        val start = from.target
        val frames = 300 / 16
        for (i in 1..frames) {
            val t = i.toDouble() / frames
            val eased = 1 - (1 - t) * (1 - t)
            val target = Position(
                start.longitude + (to.longitude - start.longitude) * eased,
                start.latitude + (to.latitude - start.latitude) * eased,
            )
            mapState.camera.setPosition(CameraPosition2.copy(from, 0.0, target, 0.0, 0.0, null, 29))
            if (i < frames) delay(16)
        }
    }
}
