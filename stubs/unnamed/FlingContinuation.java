// Stand-in for a coroutine frame of Compose foundation's mouse-wheel scrolling (ScrollHandler.kt), which the build does not hold.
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
