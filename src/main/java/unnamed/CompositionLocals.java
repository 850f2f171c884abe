package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The navigation screen's shared values: the density local its map symbols read, and the road surface
 * conditions the conditions panel shows (null while none are known).
 */
public final class CompositionLocals {
    public static final CompositionLocals INSTANCE = new CompositionLocals();
    public static final CompositionLocalKey density = UiLocals.density;
    public static final MutableStateFlow<SurfaceConditions> surfaceConditions = StateFlowKt.MutableStateFlow(null);

    private CompositionLocals() {
    }
}
