package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Transforms a state, given the callback to continue with.
 */
public interface StateTransformer {
    Object transformStateAndSideEffects(SuspendAction state, Continuation next);
}
