package unnamed

import androidx.compose.runtime.MonotonicFrameClock

/** Puts a frame clock into a coroutine context as its MonotonicFrameClock; frames come from [clock]. */
class FrameClockElement(val clock: MonotonicFrameClock) : FrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = clock.withFrameNanos(onFrame)
}
