package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/** Stand-in for Compose UI's animator-duration-scale observer: each settings change is sent to the channel. */
class AnimationScaleObserver(@JvmField val channel: Channel<Unit>, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(Unit)
    }
}
