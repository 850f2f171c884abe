/*
 * Runs a polling block only while a lifecycle is at or above the given state. collectStates
 * collects two flows in the background, keeps the latest value of each, and copies both into state
 * holders once per interval until the scope stops being active.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.isActive

class PeriodicStateCollector(
    val scope: androidx.lifecycle.LifecycleOwner,
    val lifecycle: androidx.lifecycle.Lifecycle.State,
    val context: h10,
    val sourceHolder: SourceHolder,
    val channelHolder: ChannelHolder,
    val state1: nl1,
    val state2: nl1,
    val interval: Duration
) : suspend (r10) -> Unit {

    override suspend fun invoke(p: r10) {
        val y = scope.lifecycle
        val g = PeriodicStateBlock(context, sourceHolder, p, channelHolder, state1, state2, interval, null)
        // repeatOnLifecycle starts the block when the lifecycle reaches the given state, cancels
        // it when the lifecycle drops below that state, and starts it again when it returns.
        y.repeatOnLifecycle(lifecycle, g)
    }

    companion object {
        // Keeps the latest value of both flows and copies them into the states
        // once per interval until the scope is no longer active.
        @JvmStatic
        suspend fun collectStates(
            source: SourceHolder,
            scope: r10,
            channel: ChannelHolder,
            first: nl1,
            second: nl1,
            interval: Duration
        ) {
            val latestSource = Ref.ObjectRef<Any?>()
            val latestChannel = Ref.ObjectRef<Any?>()

            val b = source.flow
            val i = RefAssigner(latestSource, null, 0)
            // Collecting is launched in the scope, so it runs alongside the loop below and not
            // before it.
            i23.C(n(b, i, 15.toByte()), scope)
            val b1 = channel.flow
            val i1 = RefAssigner(latestChannel, null, 1)
            i23.C(n(b1, i1, 15.toByte()), scope)
            while (scope.isActive) {
                // Both refs start as null, so the first pass can write null into the states.
                first.setValue(latestSource.element)
                second.setValue(latestChannel.element)
                // Adding 999999 ns rounds a fractional millisecond up; for example, 1.5 ms becomes
                // 2 ms and exactly 16 ms stays 16. An interval that is zero or less gives
                // delay(0).
                val delayMs = if (interval > Duration.ZERO) {
                    (interval + 999999L.nanoseconds).inWholeMilliseconds
                } else {
                    0L
                }
                delay(delayMs)
            }
        }
    }
}
