package unnamed;

import kotlin.Unit;

/** A choice that only changes what the screen shows (the time format): sets the state to the value. */
public final class StateUpdateLambda implements BoolCallback {
    public final ObservableState state;
    public final byte kind;

    public StateUpdateLambda(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
