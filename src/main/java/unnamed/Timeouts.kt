/*
 * Lets code that passes continuations by hand start withTimeoutOrNull with an untyped block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** kotlinx.coroutines' withTimeoutOrNull, called with the caller's continuation. */
object Timeouts {
    /**
     * Returns the block's result, null once timeMillis passes, or COROUTINE_SUSPENDED, in which
     * case the outcome later resumes continuation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTimeoutOrNull(timeMillis: Long, block: Any, continuation: Continuation<Any?>): Any? =
        suspend { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
