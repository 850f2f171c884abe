package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' MutableStateFlow.asStateFlow: the read-only view of a state flow.
 */
public final class StateAdapters {
    private StateAdapters() {
    }

    public static StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
