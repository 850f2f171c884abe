package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of ScrollHandler.fling: re-enters it on resumption, keeping the mapper, step and velocity limit. */
public final class FlingContinuation extends SuspendContinuation {
    public CoordinateMapper logic;
    public StepResult step;
    public float maxVelocity;

    public FlingContinuation(ScrollHandler handler, Continuation completion) {
        super((value, frame) -> handler.fling(null, null, 0f, 0f, (SuspendContinuation) frame), completion);
    }
}
