package unnamed

import androidx.compose.runtime.MonotonicFrameClock

/**
 * A frame clock as the tree types it: the real runtime's MonotonicFrameClock, found in a coroutine
 * context under its key. A UI dispatcher's frame clock implements this.
 */
interface FrameClock : MonotonicFrameClock
