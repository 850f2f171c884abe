package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

// Stand-ins for foundation's scrollable state and the bottom sheet's dismiss animation as the tree's
// suspend lambdas call them (suspending members take the caller's continuation last).

/** Stand-in for foundation's ScrollableState: its scroll position (px), moved by scroll blocks and scrollBy. */
class ScrollController {
    @JvmField
    var offsetX: Float = 0f

    @JvmField
    var offsetY: Float = 0f

    /** Runs a scroll block with this controller as its scroll scope (one block at a time at the given priority). */
    @Suppress("UNCHECKED_CAST")
    fun scroll(priority: Any?, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (block as Function2<Any?, Continuation<*>, Any?>).invoke(this, continuation)

    /** Scrolls by a packed offset (x float bits high, y low) and returns the offset consumed (all of it). */
    fun scrollBy(offset: Long, isFling: Boolean, continuation: Continuation<*>): Any? = consume(offset)

    /** Moves the position by a packed offset; returns the offset consumed (all of it). */
    fun consume(offset: Long): Long {
        offsetX += Float.fromBits((offset shr 32).toInt())
        offsetY += Float.fromBits((offset and 0xffffffffL).toInt())
        return offset
    }

    /** The content has no end here; it can scroll back while the position is past the start. */
    fun canScrollForward(): Boolean = true

    fun canScrollBackward(): Boolean = offsetX > 0f || offsetY > 0f
}

/** Stand-in for a scroll delta event: the packed offset and whether the axis is reversed. */
class ScrollDelta(@JvmField val packedOffset: Long, @JvmField val reversed: Boolean)

/** Stand-in for foundation's scrollable node: the scrollable state it drives, and the scope its work (a fling) runs in. */
open class ScrollNode(@JvmField val scrollController: ScrollController) : TreeNode() {
    private val scope = lazy { CoroutineScope(SupervisorJob() + AndroidUiDispatcher.Main.value) }

    /** The node owning the scope (this one). */
    val scopeOwner: ScrollNode get() = this

    fun coroutineScope(): CoroutineScope = scope.value
}

/** Stand-in for the sheet's drag offset: its current value and an animated move by a delta on the frame clock. */
class SheetOffset(initial: Float) {
    private val animatable = AnimatableValue(initial)

    val current: Float get() = animatable.value

    @Suppress("UNCHECKED_CAST")
    fun animateBy(delta: Float, continuation: Continuation<*>): Any? =
        AnimatableValue.animateTo(animatable, current + delta, MotionSpec(AnimationDurations.DEFAULT.inWholeMilliseconds.toInt(), Easings.STANDARD), null, continuation, 12)
}

/** Stand-in for the sheet's visibility: the state that shows it (a mutable Boolean state). */
class SheetVisibility(@JvmField val state: Any)

/** Stand-in for a dismissible bottom sheet: its drag offset and its visibility. */
class DismissibleSheet(@JvmField val offset: SheetOffset, @JvmField val visibility: SheetVisibility)
