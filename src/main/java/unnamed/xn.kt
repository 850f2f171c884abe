@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * R8's holder of kotlinx flow's withContextUndispatched (f0): runs block with value in the new context,
 * undispatched, its thread-context elements (countOrElement) set around the call.
 */
object xn {
    @Suppress("UNCHECKED_CAST")
    suspend fun f0(context: CoroutineContext, value: Any?, countOrElement: Any?, block: o): Any? =
        kotlinx.coroutines.flow.internal.withContextUndispatched(
            context, value, countOrElement ?: 0, block as suspend (Any?) -> Any?
        )
}
