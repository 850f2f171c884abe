@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * R8's merged holder of static functions (xn).
 * [f0] is kotlinx flow's withContextUndispatched: runs block with value in the new context,
 * undispatched, its thread-context elements (countOrElement) set around the call.
 * [i] is a Material3 button-shaped composable as UpdateInvoker restarts it (onClick, modifier and
 * enabled first, then shape, colours and one more argument; the content lambda, a static one, R8 left
 * out of the call): a plain button node with the click and the enabled state.
 */
object xn {
    @Suppress("UNCHECKED_CAST")
    suspend fun f0(context: CoroutineContext, value: Any?, countOrElement: Any?, block: o): Any? =
        kotlinx.coroutines.flow.internal.withContextUndispatched(
            context, value, countOrElement ?: 0, block as suspend (Any?) -> Any?
        )

    @JvmStatic
    fun i(onClick: zl0?, modifier: ii1?, enabled: Boolean, shape: ok2?, colors: il?, extra: jz1?, composer: mw, changed: Int) {
        val c = composer.startRestartGroup(-1)
        UiNodes.button(c, onClick, modifier, enabled, null)
        c.endRestartGroup()?.let { it.updateBlock = UpdateInvoker(onClick, modifier, enabled, shape, colors, extra, changed) }
    }
}
