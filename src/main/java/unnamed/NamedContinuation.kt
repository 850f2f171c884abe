@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * kotlin's Continuation under R8's member names, as a class written against them implements it: the context
 * is e, resumeWith is j (taking the boxed result). DensityDelegate imports it under R8's type name o00.
 */
interface NamedContinuation : Continuation<Any?> {
    fun e(): CoroutineContext

    fun j(result: Any?)

    override val context: CoroutineContext get() = e()

    override fun resumeWith(result: Result<Any?>) = j(result.value)
}
