package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** R8's name of kotlinx's SendingCollector: each emitted value is sent to the channel. */
class un2(private val channel: SendChannel<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}
