package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's map operator's collector: each value goes through the suspend function transform, then downstream. */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val transform: BinaryFunction) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        downstream.emit((transform as suspend (Any?) -> Any?).invoke(value))
    }
}
