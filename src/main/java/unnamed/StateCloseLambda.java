package unnamed;

import kotlin.Unit;

/** Closes what the flag shows (the settings sheet): clears the flag. */
public final class StateCloseLambda implements Callback {
    public final ObservableState state;
    public final byte kind;

    public StateCloseLambda(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
