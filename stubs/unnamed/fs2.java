package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the Compose map library's style state (R8's fs2): the style node the map composes into
 * ({@code a}), which {@link #a()} publishes to the state's observers ({@link #node}).
 */
public final class fs2 {
    public es2 a;
    public final MutableStateFlow<es2> node = StateFlowKt.MutableStateFlow(null);

    public void a() {
        node.setValue(a);
    }
}
