package unnamed;

/**
 * Transforms a state, given the callback to continue with.
 */
public interface StateTransformer {
    Object transformStateAndSideEffects(SuspendAction state, ContinuationCallback next);
}
