package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function of one value, as its frame (SuspendContinuation) re-enters it on
 * resumption.
 */
public interface UnsafeFrameCache {
    Object invoke(Object value, Continuation continuation);
}
