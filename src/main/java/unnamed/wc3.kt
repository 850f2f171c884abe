@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * R8's merged holder of top-level functions: delay (q), awaitCancellation (h), Flow.first with a
 * predicate (s), threadContextElements (M) and listOf (C).
 */
object wc3 {
    @JvmStatic
    suspend fun q(timeMillis: Long) = delay(timeMillis)

    /** delay, called with the caller's continuation. */
    @JvmStatic
    @JvmName("delayWith")
    fun q(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    suspend fun h(): Nothing = awaitCancellation()

    @JvmStatic
    suspend fun <T> s(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    /** kotlinx's threadContextElements: the count of thread-context elements, or the one element. */
    @JvmStatic
    fun M(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)

    @JvmStatic
    fun <T> C(elements: Array<T>): List<T> = listOf(*elements)
}
