// Stand-in for the Compose map library's camera animation (animateTo of its CameraState): the camera
// eases from one position to another in frames of 16 ms. MapState's dispatcher; the car's fling
// (CameraMoveAnimation) and the move to a location (ContinueRouteJob) run on it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class CameraAnimator(private val mapState: MapState) {

    /** Moves the camera from where it is to [target] over [durationMs], called with the caller's continuation. */
    fun dispatch(target: CameraPosition2, durationMs: Long, completion: Continuation<Any?>): Any? =
        suspend { animateTo(mapState.camera.getPosition(), target, durationMs) }.startCoroutineUninterceptedOrReturn(completion)

    /** Eases out from [from] to [to] (bearing the shorter way round) and ends on [to]; no duration moves at once. */
    suspend fun animateTo(from: CameraPosition2, to: CameraPosition2, durationMs: Long) {
        val frames = (durationMs / 16).toInt().coerceAtLeast(1)
        var turn = (to.bearing - from.bearing) % 360.0
        if (turn > 180.0) turn -= 360.0 else if (turn < -180.0) turn += 360.0
        for (i in 1..frames) {
            if (i == frames) {
                mapState.camera.setPosition(to)
                break
            }
            val t = i.toDouble() / frames
            val e = 1 - (1 - t) * (1 - t)
            val target = Position(
                from.target.longitude + (to.target.longitude - from.target.longitude) * e,
                from.target.latitude + (to.target.latitude - from.target.latitude) * e,
            )
            val bearing = ((from.bearing + turn * e) % 360.0 + 360.0) % 360.0
            mapState.camera.setPosition(
                CameraPosition2(bearing, target, from.tilt + (to.tilt - from.tilt) * e, from.zoom + (to.zoom - from.zoom) * e, to.padding)
            )
            delay(16)
        }
    }
}
