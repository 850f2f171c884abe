/*
 * Static entry points for Java callers into coroutine builders: B passes launch and its mask to
 * CoroutineBuilders, C collects a flow in a scope, and N runs a block under another context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

/**
 * R8's merged holder of kotlinx.coroutines builders: launch with its default-arguments mask (B),
 * Flow.launchIn (C) and withContext with the caller's continuation (N).
 */
object i23 {
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    @JvmStatic
    fun C(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /**
     * Starts a suspend lambda around withContext on the caller's continuation without dispatch,
     * returning COROUTINE_SUSPENDED if the block suspends, else its result.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
