package unnamed

/** Stops the fused location updates of [updates] that go to [callback] when the flow closes. */
class CallbackAction(private val updates: LocationUpdates, private val callback: LocationUpdates, private val kind: Int) : () -> Unit {
    override fun invoke() {
        updates.client?.removeLocationUpdates(callback)
    }
}
