/*
 * Suspends a caller until a frame callback runs, using one of three strategies chosen by the
 * constructor. Mode 0 posts to a Choreographer, joining the ha dispatcher's batch when both use
 * the same choreographer. Mode 1 registers through the zf holder. Mode 2 waits on a ke0 gate and
 * then hands the call to the wrapped pi1. Each registration sets a cancellation handler, so a
 * cancelled waiter can be dealt with.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter : pi1 {
    val mode: Int
    val source: Any?
    val holder: Any?

    constructor(source: t82) {
        mode = 1
        this.source = source
        holder = zf(0)
    }

    constructor(source: pi1) {
        mode = 2
        this.source = source
        holder = ke0()
    }

    constructor(source: Choreographer, holder: ha) {
        mode = 0
        this.source = source
        this.holder = holder
    }

    /**
     * The branch depends only on the mode fixed in the constructor.
     */
    override suspend fun f(onFrame: BoolCallback): Any? {
        when (mode) {
            0 -> {
                val m = holder as ha
                return suspendCancellableCoroutine<Any?> { on1 ->
                    val ia1 = ia(on1, this, onFrame)
                    // Batch with the dispatcher's own frame callback when it drives the same choreographer
                    if (m.m == source as Choreographer) {
                        // q and t are only changed while holding m.o, so while t is set, new
                        // waiters just join q and no more m.u callbacks are posted.
                        synchronized(m.o) {
                            m.q.add(ia1)
                            if (!m.t) {
                                m.t = true
                                m.m.postFrameCallback(m.u)
                            }
                        }
                        on1.invokeOnCancellation(a7(m, ia1, 2))
                    } else {
                        // With a different choreographer, the callback is posted directly and is
                        // not batched.
                        source.postFrameCallback(ia1)
                        on1.invokeOnCancellation(a7(this, ia1, 3))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine<Any?> { on1 ->
                    val m = holder as zf
                    val hk1 = hk()
                    hk1.a = on1
                    hk1.b = onFrame
                    val pn = m.d(hk1, source as t82)
                    on1.invokeOnCancellation(ik(pn, 0))
                }
            }
            else -> {
                // Waits until the latch opens, then delegates to the wrapped clock
                val m = holder as ke0
                // The open flag is read under the same m.b lock that guards the waiter list.
                val isOpen = synchronized(m.b) { m.a }
                if (!isOpen) {
                    // The suspended continuation is added to m.c under the lock, and it stays
                    // suspended until something outside this method resumes it.
                    suspendCancellableCoroutine<Unit> { on1 ->
                        synchronized(m.b) {
                            (m.c as ArrayList<Any?>).add(on1)
                        }
                        on1.invokeOnCancellation(fo0(m, on1, 1))
                    }
                }
                // Reached at once if the gate was already open, or after the suspension resumes.
                return (source as pi1).f(onFrame)
            }
        }
    }
}
