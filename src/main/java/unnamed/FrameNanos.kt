package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.coroutineContext

/** Compose's withFrameNanos: waits for the next frame of the coroutine's frame clock and returns onFrame(frame time). */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    (coroutineContext[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
        .withFrameNanos(onFrame)
