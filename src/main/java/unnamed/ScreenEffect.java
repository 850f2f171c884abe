package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 5: the car screen's effect keyed on its map state: once a (new) map state is composed, the
 * host is asked for a new template, whose map buttons read that state.
 */
public final class ScreenEffect extends SuspendLambdaBase implements BinaryFunction {
    public final MapState mapState;
    public final CarNavigationScreen screen;
    public final byte kind;

    public ScreenEffect(MapState mapState, CarNavigationScreen screen, Continuation completion, byte kind) {
        super(2, completion);
        this.mapState = mapState;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScreenEffect(mapState, screen, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        screen.invalidate();
        return Unit.INSTANCE;
    }
}
