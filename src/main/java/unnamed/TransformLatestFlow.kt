package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx.coroutines' transformLatest: for each value of upstream, transform runs with the
 * downstream collector, and a new value cancels the transform still running.
 */
class TransformLatestFlow(
    upstream: Flow<Any?>,
    @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
) : Flow<Any?> by upstream.transformLatest(transform)
