package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* Other names the Kotlin files give to the coroutine types: each stands for the real type. */

/** kotlin.coroutines.Continuation (R8's and the decompiler's names). */
typealias o00 = Continuation<Any?>
typealias kg = Continuation<Any?>
typealias p00 = Continuation<Any?>
typealias CompletionHandle = Continuation<Any?>
typealias CoroutineContinuation = Continuation<Any?>

/** kotlinx.coroutines.CoroutineScope. */
typealias r10 = CoroutineScope
typealias CoroutineScopeRef = CoroutineScope
typealias CoroutineScopeHandle = CoroutineScope

/** kotlin.coroutines.CoroutineContext. */
typealias h10 = CoroutineContext

/** kotlinx.coroutines.Job. */
typealias bz0 = Job
typealias JobHandle = Job

/** The holder of COROUTINE_SUSPENDED. */
typealias s10 = SuspendMarker

/** kotlinx.coroutines.CoroutineStart. */
typealias v10 = kotlinx.coroutines.CoroutineStart

/** The Job a builder returns. */
typealias zp2 = Job

/** kotlinx.coroutines.flow.Flow. */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias UpdateFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias CollectableFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias EventStream = kotlinx.coroutines.flow.Flow<Any?>

/** kotlinx.coroutines.flow.FlowCollector. */
typealias UpdateCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias FlowCollectorHandle = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines.channels.ProducerScope. */
typealias ProducerScopeHandle = kotlinx.coroutines.channels.ProducerScope<Any?>

/** The block of callbackFlow/channelFlow: a suspend function of its ProducerScope. */
typealias ProducerBlock = suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit

/** Runs a producer block in its scope, with the caller's continuation. */
fun ProducerBlock.produce(scope: kotlinx.coroutines.channels.ProducerScope<Any?>, continuation: Continuation<Any?>): Any? =
    startCoroutineUninterceptedOrReturn(scope, continuation)

/** A FlowCollector written as a class (collectLatest's collector). */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** R8's name of kotlinx's ProducerScope. */
typealias l62 = kotlinx.coroutines.channels.ProducerScope<Any?>

/** R8's name of kotlinx's Flow, whose collect is d. */
typealias ei0 = kotlinx.coroutines.flow.Flow<Any?>

/** Flow.collect under R8's name d, with the caller's continuation. */
fun kotlinx.coroutines.flow.Flow<Any?>.d(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    Flows.collect(this, collector, continuation)

/** R8's name of kotlin's SequenceScope, whose yield is b. */
typealias uj2 = SequenceScope<Any?>

/** SequenceScope.yield under R8's name b, with the caller's continuation. */
fun SequenceScope<Any?>.b(value: Any?, continuation: Continuation<Any?>): Any? {
    val step: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation)
}

/** The source of a sequence's elements: a returns the next one, or null at the end. */
fun interface v8 {
    fun a(): Any?
}

/** R8's name of a FlowCollector that interactions are emitted to. */
typealias yh0 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Job.cancel under R8's name c. */
fun Job.c(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Job.join under R8's name y, with the caller's continuation. */
fun Job.y(continuation: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** Job.isActive under R8's name b. */
fun Job.b(): Boolean = isActive

/** The collector a collectLatest hands its values to. */
typealias StateTarget = kotlinx.coroutines.flow.FlowCollector<Any?>
