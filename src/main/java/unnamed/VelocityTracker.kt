package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A kotlinx.coroutines [Channel] under the name the animation-scale observer (SettingsObserver) and the
 * mouse-wheel scrolling (ScrollHandler, its delta queue) hold it by: [send] is the channel's trySend, which
 * never suspends (a full or closed channel drops the element).
 */
class VelocityTracker(@JvmField val channel: Channel<Any?>) {
    fun send(element: Any?) {
        channel.trySend(element)
    }

    /** The channel's trySend: Unit when the channel took the element, else a [ChannelFailure]. */
    fun trySend(element: Any?): Any? = channel.trySend(element).let { if (it.isFailure) ChannelFailure(it.exceptionOrNull()) else Unit }
}
