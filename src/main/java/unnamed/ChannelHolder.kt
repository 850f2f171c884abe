package unnamed

import kotlinx.coroutines.flow.Flow

/** Holds the flow (of a channel's values) that PeriodicStateCollector samples. */
class ChannelHolder(@JvmField val flow: Flow<Any?>)
