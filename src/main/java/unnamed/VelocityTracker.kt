package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A kotlinx.coroutines [Channel] under the name the animation-scale observer (SettingsObserver) holds it
 * by: [send] is the channel's trySend, which never suspends (a full or closed channel drops the element).
 */
class VelocityTracker(@JvmField val channel: Channel<Any?>) {
    fun send(element: Any?) {
        channel.trySend(element)
    }
}
