package unnamed;

/**
 * The height in pixels of the maneuver banner, as the banner reports it when laid out; the controls over
 * the map read it (getWidthPx) to keep clear of the banner. A snapshot state, so readers recompose.
 */
public final class LayoutMetrics implements ObservableState {
    private final MutableStateHandle state;

    public LayoutMetrics(int initial) {
        this.state = MutableStateHandle.mutableOf(initial);
    }

    public int getWidthPx() {
        return (Integer) state.getValue();
    }

    public void setHeight(int px) {
        state.setValue(px);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
