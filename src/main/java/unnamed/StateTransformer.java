package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Transforms a state, given the callback to continue with.
 */
public interface StateTransformer {
    Object transformStateAndSideEffects(FlowCollector state, Continuation next);
}
