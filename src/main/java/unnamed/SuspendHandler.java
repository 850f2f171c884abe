package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function of two packed long values, as its frame (ResultContinuation)
 * re-enters it on resumption.
 */
public interface SuspendHandler {
    Object handle(long first, long second, Continuation continuation);
}
