package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect, called with the caller's continuation. */
object Flows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** A shared flow's collect (it never completes normally), called with the caller's continuation. */
object SharedFlowState {
    @JvmStatic
    fun collect(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
        Flows.collect(flow, collector, continuation)
}

/** Flow.collect, called with the caller's continuation. */
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
    Flows.collect(this, collector, continuation)

/** FlowCollector.emit, called with the caller's continuation. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
