// Stand-in for a coroutine frame of Compose foundation's mouse-wheel scrolling (ScrollHandler.kt), which the build does not hold.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/** The frame of ScrollHandler.isActive: re-enters it on resumption, keeping its arguments. */
public final class ActiveCheckContinuation extends SuspendContinuation {
    public ScrollHandler handler;
    public Ref.ObjectRef<Object> latest;
    public StepResult step;
    public CoordinateMapper logic;
    public Ref.ObjectRef<Object> animation;

    public ActiveCheckContinuation(Continuation completion) {
        super((value, frame) -> ScrollHandler.isActive(null, null, null, null, null, 0L, (SuspendContinuation) frame), completion);
    }
}
