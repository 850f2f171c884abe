package unnamed;

/**
 * The padding of the map's content area (what the camera centres in), kept in a state; in a wide layout
 * the overlays sit beside the map rather than above it.
 */
public final class PaddingController {
    public final ObservableState paddingState;
    public final boolean wideLayout;

    public PaddingController(ObservableState paddingState, boolean wideLayout) {
        this.paddingState = paddingState;
        this.wideLayout = wideLayout;
    }

    public Padding getPadding() {
        return (Padding) paddingState.getValue();
    }

    public void setPadding(Padding padding) {
        paddingState.setValue(padding);
    }
}
