package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** R8's name of kotlinx's FlowCollector: emit is i. */
fun interface gi0<T> : FlowCollector<T> {
    suspend fun i(value: T)

    override suspend fun emit(value: T) = i(value)
}
