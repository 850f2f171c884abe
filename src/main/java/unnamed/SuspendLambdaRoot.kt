@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kotlin's own coroutine frame (ContinuationImpl, the base of its SuspendLambda), opened for the Java
 * bases of the state machines. Its invokeSuspend is overridden again (as invokeSuspend(Object)) by
 * [SuspendLambdaBase], so this body never runs. The Java subclasses implement their FunctionN
 * interface themselves, so this root does not carry SuspendLambda's FunctionBase<Any?> (Java could
 * not inherit both it and a raw FunctionN).
 */
abstract class SuspendLambdaRoot(val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend not overridden")
}

/**
 * Kotlin's own restricted coroutine frame (the base of its RestrictedSuspendLambda), opened the same
 * way for [RestrictedSuspendLambdaImpl].
 */
abstract class RestrictedSuspendLambdaRoot(val arity: Int, completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend not overridden")
}

/**
 * R8's name of kotlin's SuspendLambda: create is p(completion, value), invokeSuspend is r, the
 * context is l.
 */
abstract class lt2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun r(result: Any?): Any?

    val l get() = context

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}

/**
 * R8's name of kotlin's RestrictedSuspendLambda (sequence builders), with lt2's member names.
 */
abstract class qc2(arity: Int, completion: Continuation<Any?>?) : RestrictedSuspendLambda(arity, completion) {
    abstract fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun r(result: Any?): Any?

    val l get() = context

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}
