package unnamed;

import kotlin.Unit;

/** The zoom buttons over the map: kind 0 zooms in, kind 1 zooms out, by one level each. */
public final class ClickHandler implements Callback {
    public final RouteState routeState;
    public final MapState mapState;
    public final ObservableState followState;
    public final byte kind;

    public ClickHandler(RouteState routeState, MapState mapState, ObservableState followState, byte kind) {
        this.routeState = routeState;
        this.mapState = mapState;
        this.followState = followState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            mapState.zoomIn();
        } else {
            mapState.zoomOut();
        }
        return Unit.INSTANCE;
    }
}
