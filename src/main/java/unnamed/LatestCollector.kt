package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action a collectLatest runs for each value: the value goes on to the target collector (a
 * newer value cancels a delivery still suspended).
 */
class LatestCollector(private val target: FlowCollector<Any?>, completion: o00?, kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = target.emit(value)
}
