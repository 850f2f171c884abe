package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** Keys of coroutine context elements: the frame clock's is Compose's MonotonicFrameClock.Key. */
object ContextKeys {
    @JvmField
    val FRAME_CLOCK: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}
