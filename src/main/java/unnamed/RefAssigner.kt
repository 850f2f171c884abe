package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The onEach action of PeriodicStateCollector.collectStates: keeps each value a flow emits in [ref], the
 * latest value wins. [kind] tells the source's (0) and the channel's (1) apart.
 */
class RefAssigner(
    @JvmField val ref: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        ref.element = value
    }
}
