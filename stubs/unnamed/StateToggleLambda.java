package unnamed;

import kotlin.Unit;

/** Stand-in for Ferrostar's instruction banner click: flips the expanded state (both kinds, card and toggle). */
public final class StateToggleLambda implements Callback {
    public final MutableValue state;
    public final byte kind;

    public StateToggleLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
