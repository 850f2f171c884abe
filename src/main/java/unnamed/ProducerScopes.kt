/*
 * Lets callers that don't suspend run awaitClose with an explicit continuation. The call returns
 * either the suspension marker, and the continuation is resumed later, or the result directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** ProducerScope.awaitClose, called with the caller's continuation. */
object ProducerScopes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitClose(scope: ProducerScope<*>, block: Any, continuation: Continuation<Any?>): Any? =
        suspend { scope.awaitClose(block as () -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
