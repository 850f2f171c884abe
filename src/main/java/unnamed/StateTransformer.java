/*
 * Interface that combines a flow source with a suspendable task and adds a suspending transform
 * over a FlowCollector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface StateTransformer extends FlowSource, SuspendableTask {
    Object transform(FlowCollector state, Continuation next);
}
