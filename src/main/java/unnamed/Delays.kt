/*
 * Lets a hand-written state machine wait: COROUTINE_SUSPENDED comes back while waiting and the
 * continuation resumes after timeMillis.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines.delay, called with the caller's continuation. */
object Delays {
    /**
     * A delay of zero or less returns at once without suspending.
     */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)
}
