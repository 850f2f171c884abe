// Stand-ins for animation-core's pieces of an Animatable's run under R8's names, as eb (Animatable's
// runAnimation) uses them: the animation (ev2), its state (qb), the per-frame animate loop (eg1.f), the
// frame block updating the Animatable (db), the end reason (ib) and result (nb), and the vector copy (fy0.R).
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/** Stand-in for animation-core's Animation: its target value (c), duration, and value and velocity at a play time. */
interface ev2 {
    val c: Any?
    val durationNanos: Long
    fun valueAt(playTimeNanos: Long): Any?
    fun velocityAt(playTimeNanos: Long): wb
}

/** Stand-in for animation-core's AnimationState: converter (k), value as a state (l), velocity (m), last frame time (n), finish time (o), running (p). */
class qb(@JvmField val k: VectorConverter, value: Any?, @JvmField var m: wb, @JvmField var n: Long, @JvmField var o: Long, @JvmField var p: Boolean) {
    @JvmField val l = Value(value)

    /** The value as a snapshot state, read and written through getValue/setValue as eb calls them (a State's value property could not be called so from Kotlin). */
    class Value(initial: Any?) {
        private val state = mutableStateOf(initial)

        fun getValue(): Any? = state.value

        fun setValue(value: Any?) {
            state.value = value
        }
    }
}

/** Stand-in for animation-core's AnimationEndReason. */
enum class ib { BoundReached, Finished }

/** Stand-in for animation-core's AnimationResult: the state at the end and why it ended. */
class nb(@JvmField val endState: qb, @JvmField val endReason: ib)

/** Stand-in for animation-core's vector copy. */
object fy0 {
    @JvmStatic
    fun R(vector: wb): wb = vector.c().also { copy -> for (i in 0 until vector.b()) copy.e(i, vector.a(i)) }
}

/** R8's merged static helpers; f is animation-core's AnimationState.animate. */
object eg1 {
    /**
     * Runs the animation on the state from the start time (the first frame's when unspecified): each frame
     * sets the value, velocity and frame time at the play time and calls block, until the animation's end
     * or until the state stops running. Frames are the coroutine's frame clock's (16 ms without one).
     */
    @JvmStatic
    suspend fun f(state: qb, animation: ev2, startTimeNanos: Long, block: (qb) -> Unit) {
        val clock = coroutineContext[MonotonicFrameClock]
        var start = startTimeNanos
        state.p = true
        while (state.p) {
            val now = clock?.withFrameNanos { it } ?: run { delay(16); System.nanoTime() }
            if (start == Long.MIN_VALUE) start = now
            val play = now - start
            state.l.setValue(animation.valueAt(play))
            state.m = animation.velocityAt(play)
            state.n = now
            if (play >= animation.durationNanos) {
                state.o = now
                state.p = false
            }
            block(state)
        }
    }
}

/**
 * R8's merged frame block db; kind 0 updates an Animatable from its run's state each frame and calls the
 * caller's block with it. The stand-in Animatable has no bounds, so it never sets the bound-reached sink.
 */
class db(
    @JvmField val runner: AnimatableValue,
    @JvmField val run: qb,
    @JvmField val block: BoolCallback?,
    @JvmField val sink: Ref.BooleanRef,
    @JvmField val kind: Byte,
) : (qb) -> Unit {
    override fun invoke(frame: qb) {
        val state = runner.c
        state.l.setValue(frame.l.getValue())
        state.m = frame.m
        state.n = frame.n
        state.o = frame.o
        state.p = frame.p
        block?.h(runner)
    }
}
