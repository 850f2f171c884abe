package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

/*
 * Stand-ins for Compose foundation's clickable pieces under R8's short names: the clickable node (x, the
 * stand-in's ScreenViewModel, whose pressInteraction is K), the press indication delay (bs.a) and the press
 * gesture scope (v52).
 */

/** foundation's clickable node under R8's name: the stand-in's ScreenViewModel. */
typealias x = ScreenViewModel

/** foundation's TapIndicationDelay (a): the platform tap timeout in milliseconds. */
object bs {
    @JvmField
    val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}

/**
 * foundation's PressGestureScope under R8's name: a press ends released (release) or cancelled (cancel);
 * tryAwaitRelease (f) suspends until then and tells whether it was released.
 */
class v52 {
    private val ended = CompletableDeferred<Boolean>()

    fun release() {
        ended.complete(true)
    }

    fun cancel() {
        ended.complete(false)
    }

    fun f(continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = { ended.await() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
