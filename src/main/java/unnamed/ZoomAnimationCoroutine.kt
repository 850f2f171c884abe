/*
 * A one-step coroutine. The first r call casts camera.animatable to gb, sets started, and calls
 * gb.a with targetZoom and animationSpec. If that suspends, the next r call only rethrows a
 * failure and returns Unit.
 */
package unnamed

/**
 * Animates the value in camera.animatable to targetZoom using animationSpec, with a single suspension
 * point.
 */
class ZoomAnimationCoroutine(
    val camera: AnimatedHolder, val targetZoom: Float, val animationSpec: pb,
    completion: o00?
) : lt2(2, completion), om0 {
    /**
     * This is set before gb.a is called, so a resume after suspension takes the finishing branch
     * instead of starting again.
     */
    var started = false

    override fun g(scope: Any?, completion: Any?): Any? {
        return (p(completion as o00, scope as r10) as ZoomAnimationCoroutine).r(Unit)
    }

    override fun p(completion: o00, value: Any?): o00 {
        // The value passed to p is not used, because the body needs no receiver.
        return ZoomAnimationCoroutine(camera, targetZoom, animationSpec, completion)
    }

    override fun r(result: Any?): Any? {
        val suspended = s10.COROUTINE_SUSPENDED
        val resumed = started
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Checks.throwOnFailure(result)
        } else {
            Checks.throwOnFailure(result)
            val c = camera.animatable as gb
            started = true
            // Animates the value to targetZoom with animationSpec
            if (gb.a(c, targetZoom, animationSpec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
