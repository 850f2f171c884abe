package unnamed;

/**
 * Stand-in for Ferrostar's expand arrow's graphics block: it reads the expanded state and gives the arrow's
 * rotation in degrees (180 while expanded); the stand-in draws nothing, so the value is only returned.
 */
public final class StateReadLambda implements BoolCallback {
    public final MutableValue state;
    public final byte kind;

    public StateReadLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return ((Boolean) state.getValue()) ? 180.0f : 0.0f;
    }
}
