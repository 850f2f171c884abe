package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The heading-mode button: switches between course up and north up, keeps the choice in the settings
 * ("headingUp") and, while the camera follows the user, follows in the new mode.
 */
public final class ProgressLambda implements Callback {
    public final LocationSource source;
    public final ObservableState courseUpState;
    public final MapState mapState;
    public final CoroutineScope scope;
    public final ObservableState zoomState;
    public final ObservableState movedState;

    public ProgressLambda(LocationSource source, ObservableState courseUpState, MapState mapState, CoroutineScope scope,
            ObservableState zoomState, ObservableState movedState) {
        this.source = source;
        this.courseUpState = courseUpState;
        this.mapState = mapState;
        this.scope = scope;
        this.zoomState = zoomState;
        this.movedState = movedState;
    }

    @Override
    public Object invoke() {
        boolean courseUp = !Boolean.TRUE.equals(courseUpState.getValue());
        courseUpState.setValue(courseUp);
        source.preferences().edit().putBoolean("headingUp", courseUp).apply();
        if (mapState.isTrackingUser()) {
            mapState.setCameraMode(courseUp ? CameraMode.FOLLOW_USER_WITH_BEARING : CameraMode.FOLLOW_USER);
        }
        return Unit.INSTANCE;
    }
}
