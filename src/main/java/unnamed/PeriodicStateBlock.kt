package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

/**
 * The block PeriodicStateCollector hands to repeatOnLifecycle: each time the lifecycle reaches the
 * state, it samples the two flows into the two states once per interval (collectStates) in the block's
 * own scope, under [context], until the lifecycle falls below the state. [outer] is the scope the
 * collector was started in.
 */
class PeriodicStateBlock(
    @JvmField val context: CoroutineContext,
    @JvmField val source: SourceHolder,
    @JvmField val outer: CoroutineScope,
    @JvmField val channel: ChannelHolder,
    @JvmField val first: nl1,
    @JvmField val second: nl1,
    val interval: Duration,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(context) {
            PeriodicStateCollector.collectStates(source, this, channel, first, second, interval)
        }
    }
}
