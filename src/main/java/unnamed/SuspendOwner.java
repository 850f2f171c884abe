package unnamed;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend functions whose frames (ResumableContinuation, SuspendContinuation4)
 * re-enter them on resumption: a lazy layout's state, with its layout information, its prefetch state
 * and whether its prefetches go in with high priority (MeasureFormatter.schedulePrefetch reads them).
 */
public abstract class SuspendOwner {
    public State layoutInfoState;
    public PrefetchController prefetcher;
    public boolean highPriority;

    public abstract Object execute(Object first, Object second, Continuation continuation);

    public abstract Object call(Object value, long time, Continuation continuation);
}
