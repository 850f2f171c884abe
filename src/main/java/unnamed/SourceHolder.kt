package unnamed

import kotlinx.coroutines.flow.Flow

/** Holds the flow (of a source's values) that PeriodicStateCollector samples, beside ChannelHolder. */
class SourceHolder(@JvmField val flow: Flow<Any?>)
