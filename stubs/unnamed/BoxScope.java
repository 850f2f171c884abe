package unnamed;

/**
 * Stand-in for the navigation view's component slots the map screen is built with (as Ferrostar's
 * component builder): the instruction banner, the trip progress, the street name and the overlay with
 * the map controls, each a composable content the map screen places over the map.
 */
public final class BoxScope {
    public final ComposableContent instructionView;
    public final ComposableContent progressView;
    public final ComposableContent streetNameView;
    public final ComposableContent overlayView;

    public BoxScope(ComposableContent instructionView, ComposableContent progressView, ComposableContent streetNameView, ComposableContent overlayView) {
        this.instructionView = instructionView;
        this.progressView = progressView;
        this.streetNameView = streetNameView;
        this.overlayView = overlayView;
    }
}
