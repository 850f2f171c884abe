package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Something whose values can be read as a kotlinx flow.
 */
public interface FlowProvider {
    Flow asFlow();
}
