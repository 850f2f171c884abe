package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The recenter button: the camera follows the user again (with the course up when that mode is on), and
 * the map no longer counts as moved by the user.
 */
public final class RouteCallback implements Callback {
    public final RouteState routeState;
    public final MapState mapState;
    public final ObservableState followState;
    public final CoroutineScope scope;
    public final ObservableState courseUpState;
    public final ObservableState zoomState;
    public final ObservableState movedState;
    public final PreferenceStore preferences;

    public RouteCallback(RouteState routeState, MapState mapState, ObservableState followState, CoroutineScope scope,
            ObservableState courseUpState, ObservableState zoomState, ObservableState movedState, PreferenceStore preferences) {
        this.routeState = routeState;
        this.mapState = mapState;
        this.followState = followState;
        this.scope = scope;
        this.courseUpState = courseUpState;
        this.zoomState = zoomState;
        this.movedState = movedState;
        this.preferences = preferences;
    }

    @Override
    public Object invoke() {
        routeState.following = true;
        followState.setValue(Boolean.TRUE);
        movedState.setValue(Boolean.FALSE);
        mapState.setCameraMode(Boolean.TRUE.equals(courseUpState.getValue()) ? CameraMode.FOLLOW_USER_WITH_BEARING : CameraMode.FOLLOW_USER);
        return Unit.INSTANCE;
    }
}
