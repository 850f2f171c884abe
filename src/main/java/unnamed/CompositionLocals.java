package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The navigation screen's shared values: the density local its map symbols read, the road surface
 * conditions the conditions panel shows (null while none are known), and the choice of a place in the
 * detour panel.
 */
public final class CompositionLocals {
    public static final CompositionLocals INSTANCE = new CompositionLocals();
    public static final CompositionLocalKey density = UiLocals.density;
    public static final MutableStateFlow<SurfaceConditions> surfaceConditions = StateFlowKt.MutableStateFlow(null);

    private CompositionLocals() {
    }

    /** A place of the detour panel was tapped: it becomes the chosen place the screen asks about. */
    public static void applySettings(LayerConfig place) {
        NavigationViewModel.fuelSelection.setValue(place);
    }
}
