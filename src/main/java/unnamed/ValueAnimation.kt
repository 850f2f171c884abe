/*
 * Runs as a suspending block on the frame clock and sets an interpolated camera value each frame.
 * It returns once progress reaches 1, or as soon as the route state is inactive or the map has no
 * camera.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope

// Animates the camera zoom between two values, once per frame, over the given duration
class ValueAnimation(
  private val durationMillis: Double,
  private val state: RouteState,
  private val animator: MapState,
  private val from: Double,
  private val to: Double
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val startTime = withFrameNanos { it }
    var now = withFrameNanos { it }
    while (true) {
      // For example, 150 ms elapsed of a 300 ms duration gives 0.5, so going from 10 to 14 yields
      // 12.
      val progressFraction = Math.min(1.0, (now - startTime) / 1E06 / durationMillis)
      if (state.isActive && animator.hasCamera()) {
        val camera = animator.camera
        val position = camera.position
        camera.position = CameraPosition2.copy(position, 0.0, null, 0.0, (to - from) * progressFraction + from, null, 23)
        if (!(progressFraction >= 1.0)) {
          now = withFrameNanos { it }
          continue
        }
      }
      return
    }
  }
}
