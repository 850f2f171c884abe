package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * R8's merged n. Built from a name it is a named key (MultiStateHolder's kind 4 names its painter
 * key so). Built from a flow, an action and kind 15 it is that flow with the action run on each
 * value before the value goes on (kotlinx's Flow.onEach). m is a fragment store's map of its active
 * fragment state managers.
 */
class n private constructor(@JvmField val name: String?, private val flow: Flow<Any?>?, @JvmField val kind: Byte) : Flow<Any?> {
    @JvmField
    val m: HashMap<Any?, Any?> = HashMap()

    constructor(name: String) : this(name, null, 0)

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: Flow<*>, action: Any, kind: Byte) :
        this(null, (upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit), kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        checkNotNull(flow) { "$name is not a flow" }.collect(collector)
    }

    override fun toString(): String = name ?: super.toString()
}
