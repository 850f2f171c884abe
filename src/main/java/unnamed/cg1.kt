package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** R8's holder of Continuation.intercepted (R): the continuation wrapped by its context's dispatcher. */
object cg1 {
    @JvmStatic
    fun R(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
