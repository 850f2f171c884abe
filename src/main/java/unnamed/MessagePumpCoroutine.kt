/*
 * Pushes each non-null value from source.a() into the uj2 receiver through b, suspending whenever
 * b suspends, until a() returns null. p stores the receiver in channel. The value and the started
 * flag are written before each hand-off so that a resume continues pulling from source.
 */
package unnamed

class MessagePumpCoroutine(
    val source: v8,
    completion: o00?
) : qc2(2, completion), om0 {
    var pending: Any? = null
    var started = false
    var channel: Any? = null

    override fun g(receiver: Any?, completion: Any?): Any? {
        return (p(completion as o00, receiver as uj2) as MessagePumpCoroutine).r(Unit)
    }

    override fun p(completion: o00, value: Any?): o00 {
        val coroutine = MessagePumpCoroutine(source, completion)
        // The receiver handed to p becomes the target of every b call.
        coroutine.channel = value
        return coroutine
    }

    override fun r(result: Any?): Any? {
        val suspended = s10.COROUTINE_SUSPENDED
        val resumed = started
        val sequenceScope: uj2
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val previous = pending
            sequenceScope = channel as uj2
            Checks.throwOnFailure(result)
            if (previous == null) {
                return Unit
            }
        } else {
            Checks.throwOnFailure(result)
            sequenceScope = channel as uj2
        }
        // Hands every element from the source to the sequence until the source returns null
        var next: Any?
        do {
            next = source.a()
            if (next != null) {
                // These fields are written before b is called, so a resume after suspension finds
                // the receiver and continues the loop.
                channel = sequenceScope
                pending = next
                started = true
                if (sequenceScope.b(next, this) === suspended) {
                    return suspended
                }
            } else {
                next = null
            }
        } while (next != null)
        return Unit
    }
}
