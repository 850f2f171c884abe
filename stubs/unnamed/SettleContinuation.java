// Stand-in for a coroutine frame of Compose foundation's mouse-wheel scrolling (ScrollHandler.kt), which the build does not hold.
package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of ScrollHandler.awaitSettle: re-enters it on resumption. */
public final class SettleContinuation extends SuspendContinuation {
    public SettleContinuation(ScrollHandler handler, Continuation completion) {
        super((value, frame) -> handler.awaitSettle(null, null, (SuspendContinuation) frame), completion);
    }
}
