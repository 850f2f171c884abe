/*
 * Runs a press gesture on clickable. It launches a variant-0 SuspendTimerCoroutine as a job in the
 * scope handed to p, then suspends on pressScope.f for a Boolean. If the job's b() is false, the
 * press in K is closed with a y52 when the Boolean is true and with a w52 when it is false.
 * Otherwise it calls c(null) on the job and waits on y. If the Boolean is true, it then emits a
 * press and its release itself. Every path that returns normally ends with K set to null. Labels 1
 * to 5 mark the waits on f, on y, and on the press, release and closing emissions.
 */
package unnamed

class TimedCollectCoroutine(
    val pressScope: v52,
    val pressPosition: Long,
    val interactionSource: tk1,
    val clickable: x,
    completion: o00?
) : lt2(2, completion), om0 {
    /**
     * Carries the Boolean from pressScope.f across the suspension on y at label 2.
     */
    var gotResult = false
    var label: Byte = 0
    /**
     * Holds a different object at each stage: the scope from p, then the job at label 1, then the
     * y52 at label 3, and null otherwise.
     */
    var pendingValue: Any? = null

    override fun g(scope: Any?, completion: Any?): Any? {
        return (p(completion as o00, scope as r10) as TimedCollectCoroutine).r(Unit)
    }

    override fun p(completion: o00, value: Any?): o00 {
        val coroutine = TimedCollectCoroutine(pressScope, pressPosition, interactionSource, clickable, completion)
        coroutine.pendingValue = value
        return coroutine
    }

    override fun r(result: Any?): Any? {
        val suspended = s10.COROUTINE_SUSPENDED
        val state = label.toInt()
        val clickable = this.clickable
        val unit = Unit
        val source = interactionSource
        var release: y52? = null
        pressEmitted@ do {
            var wasReleased = false
            joined@ do {
                val delayJob: bz0
                val awaited: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4 && state != 5) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                Checks.throwOnFailure(result)
                                clickable.K = null
                                return unit
                            }
                            release = pendingValue as y52
                            Checks.throwOnFailure(result)
                            break@pressEmitted
                        }
                        wasReleased = gotResult
                        Checks.throwOnFailure(result)
                        break@joined
                    }
                    delayJob = pendingValue as bz0
                    Checks.throwOnFailure(result)
                    awaited = result
                } else {
                    Checks.throwOnFailure(result)
                    // pendingValue still holds the scope given to p here, because this branch runs
                    // only on the first call.
                    delayJob = i23.B(
                        pendingValue as r10, null, null,
                        SuspendTimerCoroutine(clickable, pressPosition, interactionSource, null, 0.toByte()), 3
                    )
                    pendingValue = delayJob
                    label = 1
                    awaited = pressScope.f(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                wasReleased = awaited as Boolean
                if (!delayJob.b()) {
                    // The press was already emitted: finish it as released or cancelled
                    val press = clickable.K
                    if (press != null) {
                        // A true result ends the press with y52, and a false result ends it with
                        // w52. Either is built from the press recorded in K.
                        val interaction: vx0 = if (wasReleased) y52(press) else w52(press)
                        pendingValue = null
                        label = 5
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    clickable.K = null
                    return unit
                }
                pendingValue = null
                gotResult = wasReleased
                label = 2
                // The Boolean is saved in gotResult before calling c(null) and suspending on y, so
                // the resume at label 2 can choose between emitting and stopping.
                delayJob.c(null)
                if (delayJob.y(this) === suspended) {
                    return suspended
                }
            } while (false)
            // A false result after the join means no interaction is emitted at all.
            if (!wasReleased) {
                clickable.K = null
                return unit
            }
            // Released before the delayed press went out: emit press and release now
            val press = x52(pressPosition)
            release = y52(press)
            pendingValue = release
            label = 3
            if (source.a(press, this) === suspended) {
                return suspended
            }
        } while (false)
        pendingValue = null
        label = 4
        if (source.a(release, this) === suspended) {
            return suspended
        }
        clickable.K = null
        return unit
    }
}
