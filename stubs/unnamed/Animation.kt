package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// Stand-ins for animation-core's Animatable, tween spec and easing as the tree's suspend lambdas call
// them: animateTo takes the caller's continuation and steps the value on the frames of the coroutine's
// frame clock (without a clock, or for a zero duration, it jumps to the target).

/** Stand-in for an easing curve: fraction of time in, fraction of change out. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** Stand-in for animation-core's standard easings. */
object Easings {
    /** FastOutSlowIn: the cubic Bézier (0.4, 0, 0.2, 1). */
    @JvmField
    val STANDARD: Easing = CubicBezier(0.4f, 0f, 0.2f, 1f)

    @JvmField
    val LINEAR: Easing = Easing { it }
}

/** A cubic Bézier easing from (0,0) to (1,1) with the two control points given. */
class CubicBezier(private val x1: Float, private val y1: Float, private val x2: Float, private val y2: Float) : Easing {
    private fun bezier(t: Float, p1: Float, p2: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            if (bezier(mid, x1, x2) < fraction) lo = mid else hi = mid
        }
        return bezier((lo + hi) / 2, y1, y2)
    }
}

/** Stand-in for animation-core's TweenSpec: a duration in ms and an easing. */
class MotionSpec(@JvmField val durationMillis: Int, @JvmField val easing: Easing) : pb

/** Stand-in for the motion durations the app animates with. */
object AnimationDurations {
    val DEFAULT: Duration = 300.milliseconds
}

/** Stand-in for animation-core's Animatable of a float. */
class AnimatableValue(initialValue: Float) {
    /** Its type converter (a float to a one-component vector), under R8's name. */
    @JvmField
    val a = VectorConverter(ValueMapper { Vector1((it as Number).toFloat()) })

    /** Its animation state (value, velocity, frame times, running), under R8's name. */
    @JvmField
    val c = qb(a, initialValue, Vector1(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)

    /** Whether it runs (d) and its target (e), as states under R8's names. */
    @JvmField
    val d: ObservableState = MutableStateHandle.mutableOf(false)

    @JvmField
    val e: ObservableState = MutableStateHandle.mutableOf(initialValue)

    var value: Float
        get() = (c.l.getValue() as Number).toFloat()
        private set(v) = c.l.setValue(v)

    /** Ends a run: the velocity back to zero, not running. */
    fun c() {
        c.m = c.m.c()
        c.p = false
        d.setValue(false)
    }

    fun currentValue(): Any = value

    /** Sets the value at once. */
    fun snapTo(target: Float) {
        value = target
    }

    internal suspend fun run(target: Float, spec: Any?) {
        val tween = spec as? MotionSpec
        val clock = coroutineContext[MonotonicFrameClock]
        if (tween == null || clock == null || tween.durationMillis <= 0) {
            value = target
            return
        }
        val start = value
        var startNanos = -1L
        while (true) {
            val done = clock.withFrameNanos { now ->
                if (startNanos < 0) startNanos = now
                val fraction = ((now - startNanos) / 1_000_000f / tween.durationMillis).coerceIn(0f, 1f)
                value = start + (target - start) * tween.easing.transform(fraction)
                fraction >= 1f
            }
            if (done) break
        }
    }

    companion object {
        /** animateTo(target, spec, initialVelocity) with the caller's continuation; mask marks defaulted arguments. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(animatable: AnimatableValue, target: Any, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? {
            val block: suspend () -> Unit = { animatable.run((target as Number).toFloat(), spec) }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }

        /** animateTo under R8's short name. */
        @JvmStatic
        fun a(animatable: AnimatableValue, target: Any, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? =
            animateTo(animatable, target, spec, initialVelocity, continuation, mask)
    }
}

/** Stand-in for a holder of an Animatable (a node that animates one value). */
class AnimatedHolder(@JvmField val animatable: Any)

/** Stand-in for foundation's MutatePriority under the name the suspend lambdas use: the first commit's InteractionMode. */
typealias MutationPriority = InteractionMode
