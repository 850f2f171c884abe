package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the body of Compose UI's animator-duration-scale flow: registers the observer for the
 * setting, emits the current scale, and emits it again after each change the observer sends; the
 * observer is unregistered when collection ends.
 */
@Suppress("UNCHECKED_CAST")
class AnimationScaleFlowBody(
    @JvmField val resolver: ContentResolver,
    @JvmField val uri: Uri,
    @JvmField val observer: AnimationScaleObserver,
    @JvmField val channel: Channel<Unit>,
    @JvmField val context: Context,
    completion: Continuation<*>?,
) : Function2<FlowCollector<Float>, Continuation<Unit>, Any?> {
    private val body: suspend (FlowCollector<Float>) -> Unit = { collector ->
        resolver.registerContentObserver(uri, false, observer)
        try {
            collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f))
            for (change in channel) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    override fun invoke(collector: FlowCollector<Float>, continuation: Continuation<Unit>): Any? =
        (body as Function2<FlowCollector<Float>, Continuation<Unit>, Any?>).invoke(collector, continuation)
}
