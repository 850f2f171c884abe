package unnamed;

/** Stand-in for MapLibre Native Android's UiSettings, the rotate gesture's switches (all on, as MapLibre starts them). */
public final class MapUiOptions {
    public boolean rotateEnabled = true;
    /** A rotation raises the span a scale needs to start. */
    public boolean increaseScaleThresholdWhenRotating = true;
    public boolean rotateFlingEnabled = true;
}
