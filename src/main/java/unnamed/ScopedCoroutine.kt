@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * kotlinx.coroutines' ScopeCoroutine: the coroutine of coroutineScope { }, which resumes uCont
 * when the block and its children are done.
 */
open class ScopedCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) : ScopeCoroutine<Any?>(context, uCont)

/** Starts a scope's block in this thread until its first suspension, as coroutineScope does. */
object UndispatchedStarts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startOrReturn(coroutine: ScopedCoroutine, alwaysRethrow: Boolean, receiver: Any?, block: Any): Any? =
        coroutine.startUndispatchedOrReturn(receiver, block as suspend Any?.() -> Any?)
}
