package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' SharingStarted.WhileSubscribed(stopTimeoutMillis): sharing runs while there
 * are subscribers and stops the given time after the last one left.
 */
public final class WhileSubscribed implements SharingStarted {
    private final SharingStarted started;

    public WhileSubscribed(long stopTimeoutMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
