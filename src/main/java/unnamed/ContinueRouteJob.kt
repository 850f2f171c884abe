/*
 * Builds a request from the map state, the location's coordinate and its converted form, and hands
 * it to the map state's dispatcher with the given delay. Each invoke call makes a fresh instance,
 * and started records whether the step is being resumed.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

class ContinueRouteJob(
    @JvmField val mapState: MapState,
    @JvmField val location: LocationData,
    @JvmField val delay: Long,
    completion: CompletionHandle?
) : SuspendLambdaBase(1, completion), BoolCallback {

    @JvmField
    var started: Boolean = false

    override fun invoke(o: Any?): Any? {
        val handle = o as CompletionHandle?
        return ContinueRouteJob(mapState, location, delay, handle).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            Checks.throwOnFailure(result)
        } else {
            Checks.throwOnFailure(result)
            val p = mapState
            val dispatcher = p.dispatcher
            val q = location
            val request = SharedFunctions.buildRequest(p, q.position.coordinate, LocationConverters.toLocation(q))
            // Set before dispatching, so a resume after suspension takes the first branch and only
            // rethrows a failed result.
            started = true
            if (dispatcher.dispatch(request, delay, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
