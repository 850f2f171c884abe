// Stand-ins for foundation's mouse-wheel scrolling as ScrollHandler's scroll role runs it (under the tree's
// names): the scrolling logic mapping a scroll axis to packed offsets (CoordinateMapper), its scroll scope
// (ScrollScopeHolder), the wheel deltas (Offset) with their queue, the velocity trackers (CoroutinesHolder,
// TypedHolderSink), the settle and fling blocks; the frames of ScrollHandler's suspend functions are in Java
// (FlingContinuation, SettleContinuation, ActiveCheckContinuation, ResultFrame).
package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Foundation's Orientation under the tree's name. */
enum class Fling { Vertical, Horizontal }

/** Compose UI's pointer event as the wheel handler gets it. */
typealias PointerEventData = PointerScope.PointerEvent

/** Compose UI's Offset value class: the packed offset (x float bits high, y low) and Offset's plus. */
typealias PackedOffset = PackedValue

/** Velocities packed as offsets are. */
typealias Velocities = PackedOffsets

/** Foundation's scrollable node under the name the wheel handler holds it by. */
typealias ScrollableNode = ScrollNode

/**
 * Stand-in for foundation's ScrollingLogic: the scrollable state, the axis and whether it is reversed; maps
 * an axis value to a packed offset and back, and scrolls the state by an offset (performScroll).
 */
class CoordinateMapper(@JvmField val scrollableState: ScrollController, @JvmField val orientation: Fling, @JvmField val reverseDirection: Boolean) {
    @JvmField val nestedScrollScope: Any = this

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffsetIfNeeded(offset: Long): Long =
        if (reverseDirection) PackedOffsets.of(-PackedOffsets.xOf(offset), -PackedOffsets.yOf(offset)) else offset

    fun toOffset(value: Float): Long = if (orientation == Fling.Horizontal) PackedOffsets.of(value, 0f) else PackedOffsets.of(0f, value)

    fun toFloat(offset: Long): Float = if (orientation == Fling.Horizontal) PackedOffsets.xOf(offset) else PackedOffsets.yOf(offset)

    fun toAxisFloat(offset: Long): Float = toFloat(offset)

    /** Scrolls the state by the offset; returns the offset consumed. */
    @Suppress("UNUSED_PARAMETER")
    fun performScroll(scope: Any?, offset: Long, source: Int): Long = scrollableState.consume(offset)
}

/** The scroll scope a settle runs in: the scrolling logic it scrolls through. */
class ScrollScopeHolder(@JvmField val logic: CoordinateMapper)

/** The view configuration the wheel's scroll factors come from. */
class ViewConfigHolder(@JvmField val viewConfiguration: ViewConfiguration)

/** The scrollable node a fling runs on (set once the node is attached). */
class ScrollableNodeHolder(@JvmField var node: ScrollableNode?) : java.io.Serializable

/** A queued wheel delta: the packed offset, its uptime (ms), and whether it applies at once. */
class Offset(@JvmField val value: Long, @JvmField val timeMillis: Long, @JvmField val applyImmediately: Boolean) {
    /** Both deltas as one, at the later one's time. */
    fun plus(other: Offset): Offset = Offset(PackedOffsets.add(value, other.value), other.timeMillis, applyImmediately || other.applyImmediately)
}

/** kotlinx's failed ChannelResult (internal there), as a delta the channel did not take. */
class ChannelFailure(@JvmField val cause: Throwable?)

/** An axis value the settle scrolls away. */
class StepResult {
    @JvmField var value: Float = 0f
}

object FloatChecks {
    @JvmStatic
    fun isNearlyZero(value: Float): Boolean = abs(value) < 0.5f
}

/** animation-core's AnimationState of a float (mask for defaulted arguments), as the stand-in qb. */
object AnimationStates {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(mask: Int, initialValue: Float): qb =
        qb(VectorConverter(ValueMapper { Vector1((it as Number).toFloat()) }), initialValue, Vector1(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
}

/** R8's merged holder; kind 28 is the wheel's pair of velocity trackers (x first, y second). */
class CoroutinesHolder(@JvmField val kind: Byte) {
    @JvmField val first: Any? = TypedHolderSink()
    @JvmField val second: Any? = TypedHolderSink()
}

/** A one-axis velocity tracker of deltas: the velocity (per second) of the deltas of the last 100 ms. */
class TypedHolderSink {
    private val times = ArrayDeque<Long>()
    private val deltas = ArrayDeque<Float>()

    fun addDataPoint(timeMillis: Long, delta: Float) {
        times.addLast(timeMillis)
        deltas.addLast(delta)
        while (times.first() < timeMillis - 100) {
            times.removeFirst()
            deltas.removeFirst()
        }
    }

    /** The velocity within ±maxVelocity; 0 with fewer than two samples or no time between them. */
    fun calculateVelocity(maxVelocity: Float): Float {
        if (times.size < 2 || times.last() == times.first()) return 0f
        val moved = deltas.drop(1).sum()
        return (moved * 1000f / (times.last() - times.first())).coerceIn(-maxVelocity, maxVelocity)
    }
}

/** Calls a hand-written suspend function of the tree with a frame that resumes this coroutine with its result. */
internal suspend fun callWithFrame(call: (SuspendContinuation) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> call(ResultFrame(cont)) }

/**
 * The settle of the wheel's scroll: scrolls the step at once, then while another delta comes within 50 ms
 * (ScrollHandler.isActive takes it as the new step) scrolls that too.
 */
class SettleCallback(
    @JvmField val step: StepResult,
    @JvmField val animation: Ref.ObjectRef<Any?>,
    @JvmField val latest: Ref.ObjectRef<Any?>,
    @JvmField val deceleration: Float,
    @JvmField val handler: ScrollHandler,
    @JvmField val maxVelocity: Float,
    @JvmField val mapper: CoordinateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend fun run(scope: ScrollScopeHolder) {
        do {
            handler.consumeScroll(scope, step.value)
        } while (callWithFrame { ScrollHandler.isActive(handler, latest, step, mapper, animation, 50L, it) } == true)
    }
}

/** R8's merged block ScrollBlock; kind 14 runs the settle in a user-input scroll of the scrolling logic. */
class ScrollBlock(
    @JvmField val mapper: CoordinateMapper?,
    @JvmField val settle: SettleCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val logic = mapper!!
        val block: suspend (Any?) -> Unit = { settle!!.run(ScrollScopeHolder(logic)) }
        return suspendCoroutineUninterceptedOrReturn { c -> logic.scrollableState.scroll(InteractionMode.UserInput, block as Function2<*, *, *>, c) }
    }
}

/** R8's merged block HandlerBlock; kind 6 receives the next queued wheel delta of the handler. */
class HandlerBlock(
    @JvmField val handler: ScrollHandler?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (handler!!.profileFileOrChannel as VelocityTracker).channel.receive()
}

/** R8's merged block ReceiverBlock; kind 14 takes the next queued delta of a channel, or null when none is queued. */
class ReceiverBlock(@JvmField val channel: VelocityTracker?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = channel!!.channel.tryReceive().getOrNull()
}

/** The drain of a delta queue: each element the receiver hands out, until it hands out none. */
class DrainEventsBlock(@JvmField val receive: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)

/**
 * The fling after a wheel scroll, launched in the node's scope: scrolls the node by the velocity (per second)
 * in 16 ms steps, slowing by a tenth each step until it is below 1 px/s.
 */
class FlingBlock(
    @JvmField val node: ScrollableNode,
    @JvmField val velocity: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var vx = PackedOffsets.xOf(velocity)
        var vy = PackedOffsets.yOf(velocity)
        while (abs(vx) + abs(vy) >= 1f) {
            delay(16)
            node.scrollController.consume(PackedOffsets.of(vx * 0.016f, vy * 0.016f))
            vx *= 0.9f
            vy *= 0.9f
        }
    }
}
