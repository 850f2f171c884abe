// Stand-ins for foundation's bring-into-view scrolling as RunWithCancelCoroutine runs it: the node that
// scrolls its content to bring a request into view (ScopeBlock), its pending requests (ScrollRequests),
// the distance still to scroll (ScrollTarget) and the step block that scrolls it away in the scroll scope
// of the node's scrolling logic (ScrollStepBlock).
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Foundation's MutatePriority under the name the scroll coroutine uses (the first commit's InteractionMode). */
typealias ScrollPriority = InteractionMode

/** The scroll animation's spec (a tween). */
typealias AnimationSpecRef = MotionSpec

/** Stand-in for foundation's bring-into-view node: the scrolling logic it scrolls with, its pending requests, whether its animation runs and whether it waits on a request. */
class ScopeBlock(@JvmField val scrollingLogic: ScrollController) {
    @JvmField val scrollSignal = ScrollRequests()
    @JvmField var isAnimating = false
    @JvmField var isPending = false
}

/** The bring-into-view requests waiting for the scroll: resumed when it ends, cancelled with its cause when it fails. */
class ScrollRequests {
    private val waiting = ArrayList<CancellableContinuation<Unit>>()

    fun add(request: CancellableContinuation<Unit>) = synchronized(waiting) { waiting.add(request) }

    /** The scroll ended: every waiting request is resumed and removed. */
    fun verify() = take().forEach { it.resume(Unit) }

    /** The scroll stopped: every waiting request is cancelled with the cause and removed. */
    fun finish(cause: Throwable?) = take().forEach { it.cancel(cause) }

    private fun take(): List<CancellableContinuation<Unit>> = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
}

/** The distance (px) still to scroll along the node's axis (vertical or horizontal). */
class ScrollTarget(@JvmField var distance: Float, @JvmField val vertical: Boolean)

/**
 * The step block run in the scrolling logic's scope: scrolls the target's distance away over the spec's
 * duration (or timeMillis without one), on the frames of the coroutine's frame clock (16 ms without one),
 * until done or the job ends.
 */
class ScrollStepBlock(
    @JvmField val target: ScrollTarget?,
    @JvmField val owner: ScopeBlock,
    @JvmField val spec: AnimationSpecRef?,
    @JvmField val timeMillis: Long,
    @JvmField val job: Job?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { run(scope as ScrollController) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(scope: ScrollController) {
        val target = target ?: return
        val duration = (spec?.durationMillis?.toLong() ?: timeMillis).coerceAtLeast(0)
        val start = target.distance
        val clock = coroutineContext[MonotonicFrameClock]
        var startNanos = -1L
        while (target.distance != 0f && job?.isActive != false) {
            val now = clock?.withFrameNanos { it } ?: run { delay(16); System.nanoTime() }
            if (startNanos < 0) startNanos = now
            val fraction = if (duration == 0L) 1f else ((now - startNanos) / 1_000_000f / duration).coerceIn(0f, 1f)
            val eased = spec?.easing?.transform(fraction) ?: fraction
            val left = start * (1 - eased)
            val step = target.distance - left
            target.distance = left
            val x = if (target.vertical) 0f else step
            val y = if (target.vertical) step else 0f
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            suspendCoroutineUninterceptedOrReturn<Any?> { scope.scrollBy(packed, false, it) }
        }
    }
}
