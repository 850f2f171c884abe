package unnamed;

/**
 * Stand-in for the default alignments NavigationUiUtils reads (box, row, toggle and image alignment) as
 * plain values, plus the marker of a not yet initialized instruction style.
 */
public final class SharedDefaults {
    public static final BiasPlacement BOX_ALIGNMENT = new BiasPlacement(-1.0f, -1.0f);
    public static final VerticalPlacement ROW_ALIGNMENT = new VerticalPlacement(Float.NaN, 0.0f);
    public static final BiasPlacement TOGGLE_ALIGNMENT = new BiasPlacement(0.0f, 1.0f);
    public static final BiasPlacement IMAGE_ALIGNMENT = new BiasPlacement(0.0f, 0.0f);
    public static final SharedDefaults UNINITIALIZED = new SharedDefaults();

    public SharedDefaults() {
    }
}
