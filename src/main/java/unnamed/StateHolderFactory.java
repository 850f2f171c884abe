package unnamed;

import kotlin.Unit;

/** Opens what the flag shows (the settings sheet): sets the flag. */
public final class StateHolderFactory implements Callback {
    public final ObservableState state;
    public final byte kind;

    public StateHolderFactory(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
