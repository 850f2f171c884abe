package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 0: the car map's effect keyed on the ride's navigating flag and the map state: when a ride
 * is navigating, the camera follows the user with the bearing.
 */
public final class MapEffect extends SuspendLambdaBase implements BinaryFunction {
    public final MapState mapState;
    public final ComposeState navState;
    public final byte kind;

    public MapEffect(MapState mapState, ComposeState navState, Continuation completion, byte kind) {
        super(2, completion);
        this.mapState = mapState;
        this.navState = navState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MapEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MapEffect(mapState, navState, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        if (((NavigationUiState) navState.getValue()).isNavigating()) {
            mapState.setCameraMode(CameraMode.FOLLOW_USER_WITH_BEARING);
        }
        return Unit.INSTANCE;
    }
}
