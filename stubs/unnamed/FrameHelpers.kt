package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stand-ins for Compose's frame-clock helpers under R8's short names, as the camera coroutines call them
// with their own continuation: qi1.o(context) is the context's frame clock, whose f(onFrame, continuation)
// waits for the next frame; l51 is the frame callback that hands back the frame time.

/** The frame clock of a coroutine context, callable with an explicit continuation. */
class FrameWaiter(@JvmField val clock: MonotonicFrameClock) {
    /** withFrameNanos(onFrame): suspends until the next frame and returns onFrame(frame time). */
    @Suppress("UNCHECKED_CAST")
    fun f(onFrame: Function1<Long, Any?>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = { clock.withFrameNanos { onFrame(it) } }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Stand-in for Compose's merged frame and number helpers. */
object qi1 {
    /** The frame clock of the context (it must have one, as Compose requires). */
    @JvmStatic
    fun o(context: CoroutineContext): FrameWaiter =
        FrameWaiter(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))

    /** A whole number of degrees as a double. */
    @JvmStatic
    fun E(degrees: Int): Double = degrees.toDouble()

    /**
     * Hands the pointer event's MotionEvent to block in the coordinates of a node at the packed root
     * offset (as a cancel event when cancel is true), then restores its location and action.
     */
    @JvmStatic
    fun C(event: z32, offset: Long, block: Function1<android.view.MotionEvent, Unit>, cancel: Boolean) {
        val motionEvent = event.motionEvent ?: error("The PointerEvent receiver cannot have a null MotionEvent.")
        val x = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(offset.toInt())
        val action = motionEvent.action
        if (cancel) motionEvent.action = android.view.MotionEvent.ACTION_CANCEL
        motionEvent.offsetLocation(-x, -y)
        block(motionEvent)
        motionEvent.offsetLocation(x, y)
        motionEvent.action = action
    }
}

/** Stand-in for R8's frame-callback lambda group (kinds 23 to 25): each hands back the frame time it is given. */
class l51(@JvmField val kind: Byte) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}

/** Stand-in for animation-core's AnimationSpec under R8's short name (tween and spring specs are ones). */
interface pb

/** Stand-in for animation-core's Animatable under R8's short name: the stand-in's AnimatableValue. */
typealias gb = AnimatableValue
