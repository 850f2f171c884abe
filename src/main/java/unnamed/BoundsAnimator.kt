package unnamed

import android.graphics.Rect
import kotlinx.coroutines.flow.MutableStateFlow

/** The area content is laid out in, as a suspend block copies a window's bounds into it edge by edge. */
class BoundsAnimator {
    @JvmField var left = 0
    @JvmField var top = 0
    @JvmField var right = 0
    @JvmField var bottom = 0

    /** The last area published. */
    @JvmField val area = MutableStateFlow<Rect?>(null)

    /** Publishes the four edges as set; it never suspends. */
    fun update(continuation: o00): Any? {
        area.value = Rect(left, top, right, bottom)
        return Unit
    }
}
