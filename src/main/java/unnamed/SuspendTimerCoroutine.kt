/*
 * Holds two press-emitting coroutine bodies, chosen by variant. Variant 0 takes an x node. If J0()
 * is true, it first suspends on wc3.q(bs.a). It then emits an x52 press at pressPosition through
 * interactionSource.a and stores the press in the node's K. Variant 1 takes a job, suspends on its
 * y, and then emits an x52 press followed by a y52 built from that press. pressInteraction keeps
 * the interaction in progress across each suspension so that the resumed branch can finish.
 */
package unnamed

class SuspendTimerCoroutine(
    val target: Any,
    val pressPosition: Long,
    val interactionSource: tk1,
    completion: o00?,
    val variant: Byte
) : lt2(2, completion), om0 {
    /**
     * Variant 0 uses labels 0 to 2, and variant 1 uses labels 0 to 3.
     */
    var label: Byte = 0
    /**
     * Variant 0 holds the press here while it is being emitted. Variant 1 holds the matching y52
     * until the press has gone out.
     */
    var pressInteraction: z52? = null

    override fun g(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            0 -> (p(completion as o00, scope as r10) as SuspendTimerCoroutine).r(unit)
            else -> (p(completion as o00, scope as r10) as SuspendTimerCoroutine).r(unit)
        }
    }

    override fun p(completion: o00, value: Any?): o00 {
        return when (variant.toInt()) {
            // target is cast to the type each variant expects. Any other object fails here with a
            // ClassCastException.
            0 -> SuspendTimerCoroutine(target as x, pressPosition, interactionSource, completion, 0.toByte())
            else -> SuspendTimerCoroutine(target as bz0, pressPosition, interactionSource, completion, 1.toByte())
        }
    }

    override fun r(result: Any?): Any? {
        val unit = Unit
        val position = pressPosition
        val source = interactionSource
        when (variant.toInt()) {
            0 -> {
                // Emits the press, optionally after the node's press delay, and records it on the node
                val clickable = target as x
                val suspended = s10.COROUTINE_SUSPENDED
                val state = label.toInt()
                val press: x52
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // At label 2 the press has been emitted, so it is restored from the
                            // field and recorded in K.
                            val restored = pressInteraction as x52
                            Checks.throwOnFailure(result)
                            clickable.K = restored
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwOnFailure(result)
                } else {
                    Checks.throwOnFailure(result)
                    // When J0() is false, there is no wait, and the press is emitted on the first
                    // run.
                    if (clickable.J0()) {
                        label = 1
                        if (wc3.q(bs.a, this) === suspended) {
                            return suspended
                        }
                    }
                }
                press = x52(position)
                pressInteraction = press
                label = 2
                if (source.a(press, this) === suspended) {
                    return suspended
                }
                // K is set only after the emission returns, so it never holds a press that has not
                // gone out.
                clickable.K = press
                return unit
            }
            else -> {
                // Waits for the job, then emits a press followed by its release
                val suspended = s10.COROUTINE_SUSPENDED
                val state = label.toInt()
                var release: y52? = null
                pressEmitted@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    Checks.throwOnFailure(result)
                                    return unit
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // At label 2 the press is already out. The saved y52 is restored and
                            // only the release is still to be emitted.
                            release = pressInteraction as y52
                            Checks.throwOnFailure(result)
                            break@pressEmitted
                        }
                        Checks.throwOnFailure(result)
                    } else {
                        Checks.throwOnFailure(result)
                        val job = target as bz0
                        label = 1
                        if (job.y(this) === suspended) {
                            return suspended
                        }
                    }
                    val press = x52(position)
                    // The y52 is built before the press is emitted and saved, so a resume at label
                    // 2 can emit the same object.
                    release = y52(press)
                    pressInteraction = release
                    label = 2
                    if (source.a(press, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // The field is cleared before the last emission, because nothing is needed after
                // label 3.
                pressInteraction = null
                label = 3
                if (source.a(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
