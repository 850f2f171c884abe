package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Stand-ins for foundation's interaction sources and interactions (the press/hover/focus events a
// component emits and its indication collects), as the tree's suspend lambdas call them: their suspending
// members take the caller's continuation as the last argument and may return COROUTINE_SUSPENDED.

/** An interaction that starts (a press, a hover, a focus). */
open class InteractionStart : vx0

/** The interaction that ends a started one. */
open class InteractionEnd(@JvmField val start: InteractionStart?) : vx0

/** Stand-in for foundation's MutableInteractionSourceImpl: the flow of its interactions. */
class InteractionSourceImpl {
    @JvmField
    val interactions: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)

    /** Emits an interaction to the collectors (suspends while they are busy). */
    @Suppress("UNCHECKED_CAST")
    fun emit(interaction: Any, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { interactions.emit(interaction) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Stand-in for what follows an interaction source: the interactions started and not yet ended. */
class InteractionTracker {
    @JvmField
    val active: MutableList<Any> = ArrayList()
}

/** Stand-in for the collector that keeps an InteractionTracker up to date (kind 0). */
class InteractionCollector(@JvmField val tracker: InteractionTracker, @JvmField val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is InteractionEnd) {
            val start: Any? = value.start
            if (start != null) tracker.active.remove(start)
        } else if (value is InteractionStart) {
            tracker.active.add(value)
        }
    }
}

/** Stand-in for a Modifier.Node that follows an interaction source (indication, hover). */
open class InteractionNode(@JvmField val interactionSource: InteractionSourceImpl) : TreeNode() {
    /** The interactions of its source started and not yet ended. */
    @JvmField
    val tracker = InteractionTracker()
}
