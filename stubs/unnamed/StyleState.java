package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the Compose map library's style state: the style node the map composes into
 * ({@code a}), which {@link #a()} publishes to the state's observers ({@link #node}).
 */
public final class StyleState {
    public StyleNode a;
    public final MutableStateFlow<StyleNode> node = StateFlowKt.MutableStateFlow(null);

    public void a() {
        node.setValue(a);
    }
}
