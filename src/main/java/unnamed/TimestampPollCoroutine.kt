/*
 * Keeps reading pointer events from the given scope and returns the first change whose uptime is
 * at or past a deadline. create copies the initial change and stores the scope in snapshot. The
 * deadline, scope and started flag are saved before each wait, so a resume can continue the loop.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

class TimestampPollCoroutine(
	@JvmField val initialChange: PointerChange,
	completion: CompletionHandle?
) : RestrictedSuspendLambdaImpl(2, completion), BinaryFunction {
	
	@JvmField
	var deadline: Long = 0L
	
	@JvmField
	var started: Boolean = false
	
	@JvmField
	var snapshot: Any? = null
	
	override fun invoke(o: Any?, o1: Any?): Any? {
		val pointerScope = o as DensityDelegate?
		return (create(o1 as CompletionHandle?, pointerScope) as TimestampPollCoroutine).invokeSuspend(Unit)
	}
	
	override fun create(completion: CompletionHandle?, value: Any?): CompletionHandle {
		val poll = TimestampPollCoroutine(initialChange, completion)
		poll.snapshot = value
		return poll
	}
	
	// Waits for pointer events until one arrives 40 ms or more after the initial change
	override fun invokeSuspend(result: Any?): Any? {
		val suspended = SuspendMarker.COROUTINE_SUSPENDED
		val limit: Long
		val o1: DensityDelegate?
		var g: PointerChange
		
		if (started) {
			limit = deadline
			o1 = snapshot as DensityDelegate?
			Checks.throwOnFailure(result)
			g = result as PointerChange
			if (g.uptimeMillis >= limit) {
				return g
			}
		} else {
			Checks.throwOnFailure(result)
			o1 = snapshot as DensityDelegate?
			val b = initialChange.uptimeMillis
			o1!!.viewConfiguration()
			// Example: an initial uptime of 1000 gives a limit of 1040. A change at 1030 loops
			// again, and one at 1045 is returned.
			limit = 40L + b
		}
		
		do {
			snapshot = o1
			deadline = limit
			started = true
			val next = SuspendHelpers.awaitFirstResult(o1, this, 3)
			if (next === suspended) {
				return suspended
			}
			g = next as PointerChange
		} while (g.uptimeMillis < limit)
		return g
	}
}
