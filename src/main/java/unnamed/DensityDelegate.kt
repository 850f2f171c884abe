/*
 * Wraps a node so that a pointer-input handler can use it. The unit conversions go straight to the
 * node. awaitPointerEvent records the requested pass and parks a continuation in
 * pendingContinuation. When this continuation completes, j passes it to node.D.j under node.E's
 * monitor and then resumes the completion it was built with. withTimeout creates a job from pt2,
 * the limit and this delegate, runs the block, and calls c(kn.l) on that job once the block
 * returns or throws. withTimeoutOrNull runs withTimeout and turns a
 * PointerEventTimeoutCancellationException into null.
 */
package unnamed

import unnamed.NamedContinuation as o00
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class DensityDelegate(
    val node: tt2,
    val completion: on
) : f60, o00 {
    /**
     * This class assigns it only in awaitPointerEvent. withTimeout fails it with a timeout
     * exception when given a non-positive limit.
     */
    var pendingContinuation: on? = null
    val delegateNode: tt2 = node
    /**
     * Holds the pass from the latest awaitPointerEvent call and starts as Main.
     */
    var inputPass: PointerEventPass = PointerEventPass.Main

    /**
     * This override and the others like it pass the value to delegateNode unchanged. The
     * exceptions are p0 and v, which compute their result from delegateNode.b().
     */
    override fun E(value: Long): Float = delegateNode.E(value)

    override fun M(value: Float): Int = delegateNode.M(value)

    override fun U(value: Long): Long = delegateNode.U(value)

    override fun X(value: Long): Float = delegateNode.X(value)

    /**
     * The pass and the new object are stored before s() is returned, so both fields are set by the
     * time the caller gets the result.
     */
    fun awaitPointerEvent(pass: PointerEventPass, continuation: kg): Any? {
        val cancellable = on(1, continuation.intercepted())
        cancellable.u()
        inputPass = pass
        pendingContinuation = cancellable
        return cancellable.s()
    }

    override fun b(): Float = delegateNode.b()

    // Half the amount by which the configured size exceeds the node size, per axis, packed as two floats
    fun halfSlackOffset(): Long {
        val node = this.node
        // size holds float bits, while node.H holds plain ints. In both, the high 32 bits are the
        // width and the low 32 bits are the height.
        val size = node.U(u6.R(node).L.e())
        val nodeSize = node.H
        // For example, a size width of 300f and a node width of 200 give (300 - 200) / 2 = 50. A
        // node wider than size is clamped to 0 by the max call.
        val halfWidth = Math.max(0.0f, Float.fromBits((size shr 32).toInt()) - (nodeSize shr 32).toInt()) / 2.0f
        val halfHeight = Math.max(0.0f, Float.fromBits((size and 0xFFFFFFFFL).toInt()) - (nodeSize and 0xFFFFFFFFL).toInt()) / 2.0f
        // The width bits go in the high half and the height bits in the low half. Masking the
        // height keeps a sign-extended int from overwriting the width.
        return (java.lang.Float.floatToRawIntBits(halfWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfHeight).toLong() and 0xFFFFFFFFL)
    }

    /**
     * The context is always EmptyCoroutineContext, so this continuation adds no context elements
     * of its own.
     */
    override fun e(): h10 = EmptyCoroutineContext

    fun getLayoutBounds(): f83 = u6.R(node).L

    override fun g0(value: Float): Long = delegateNode.g0(value)

    override fun h(): Float = delegateNode.h()

    /**
     * completion.j runs after the synchronized block ends, so the completion's code never runs
     * while node.E's monitor is held.
     */
    override fun j(result: Any?) {
        val node = this.node
        synchronized(node.E) {
            node.D.j(this)
        }
        completion.j(result)
    }

    fun withTimeout(timeMillis: Long, block: om0, continuation: p00): Any? {
        val frame: ot2
        // A frame of this type with the sign bit set in q is this method's own frame being
        // resumed. Clearing the bit restores the label, so Int.MIN_VALUE + 1 becomes 1. Any other
        // continuation gets wrapped in a new frame.
        if (continuation is ot2 && (continuation.q and Int.MIN_VALUE) != 0) {
            continuation.q = continuation.q - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ot2(this, continuation)
        }
        var outcome = frame.o
        val suspended = s10.COROUTINE_SUSPENDED
        val state = frame.q
        val timeoutJob: bz0
        // State 1 means the block suspended earlier. If the block failed, c(kn.l) is called on the
        // saved job before the failure is rethrown.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            timeoutJob = frame.n
            try {
                Checks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                timeoutJob.c(kn.l)
                throw e
            }
        } else {
            Checks.throwOnFailure(outcome)
            // A non-positive limit fails the pending wait right away
            if (timeMillis <= 0L) {
                val waiting = pendingContinuation
                if (waiting != null) {
                    // The pending wait fails with a PointerEventTimeoutCancellationException carrying the limit.
                    val timeout = PointerEventTimeoutCancellationException(timeMillis)
                    waiting.j(Results.failure(timeout))
                }
            }
            // The job is saved in frame.n and q is set to 1 before the block runs. This lets a
            // suspended block resume into the state-1 branch with the job still available.
            val job = i23.B(node.s0(), null, null, pt2(timeMillis, this, null), 3)
            try {
                frame.n = job
                frame.q = 1
                outcome = block.g(this, frame)
            } catch (e: Throwable) {
                job.c(kn.l)
                throw e
            }
            // While suspended, the job is left as it is. It is handled only when the frame
            // resumes.
            if (outcome === suspended) {
                return suspended
            }
            timeoutJob = job
        }
        // Both the direct path and the resumed path reach this call before the block's result is
        // returned.
        timeoutJob.c(kn.l)
        return outcome
    }

    /**
     * Like withTimeout, but a PointerEventTimeoutCancellationException becomes null. Any other throwable propagates.
     */
    fun withTimeoutOrNull(timeMillis: Long, block: om0, continuation: kg): Any? {
        val frame: qt2
        // This uses the same frame-reuse check as withTimeout, but on the field p.
        if (continuation is qt2 && (continuation.p and Int.MIN_VALUE) != 0) {
            continuation.p = continuation.p - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = qt2(this, continuation)
        }
        val outcome = frame.n
        val suspended = s10.COROUTINE_SUSPENDED
        val state = frame.p
        if (state == 0) {
            Checks.throwOnFailure(outcome)
            val value: Any?
            try {
                // p is set to 1 before the nested call. If withTimeout suspends, resuming this
                // frame then takes the state-1 branch, where outcome holds withTimeout's result.
                frame.p = 1
                value = withTimeout(timeMillis, block, frame)
            } catch (e: PointerEventTimeoutCancellationException) {
                return null
            }
            if (value === suspended) {
                return suspended
            }
            return value
        }
        if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // On resume, a PointerEventTimeoutCancellationException rethrown by w becomes null.
            Checks.throwOnFailure(outcome)
            return outcome
        } catch (e: PointerEventTimeoutCancellationException) {
        }
        return null
    }

    override fun n0(value: Int): Float = delegateNode.n0(value)

    /**
     * For example, with b() = 2, p0(10) gives 5, while v(10) gives 20.
     */
    override fun p0(value: Float): Float = value / delegateNode.b()

    override fun t(value: Float): Long = delegateNode.t(value)

    override fun u(value: Long): Long = delegateNode.u(value)

    override fun v(value: Float): Float = delegateNode.b() * value
}
