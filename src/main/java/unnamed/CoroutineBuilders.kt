package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' builders as the state machines call them: a suspending call takes the caller's
 * continuation last and returns COROUTINE_SUSPENDED when it suspended.
 */
object CoroutineBuilders {
    /** launch, with a default-arguments mask: bit 0 defaults the context, bit 1 the start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Flow<Any?>, action: Any, continuation: Continuation<Any?>): Any? =
        suspend { flow.collectLatest(action as suspend (Any?) -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation)

    /** The job of a context (the scope's job). */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job
}

/** A scope's context, as RunWithCancelCoroutine asks for it. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
