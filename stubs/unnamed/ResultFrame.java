// Stand-in for a coroutine frame of Compose foundation's mouse-wheel scrolling (ScrollHandler.kt), which the build does not hold.
package unnamed;

import kotlin.coroutines.Continuation;

/** A frame that hands the result it is resumed with on to its completion (for calling a hand-written suspend function from Kotlin). */
public final class ResultFrame extends SuspendContinuation {
    public ResultFrame(Continuation completion) {
        super((value, frame) -> {
            Object result = ((SuspendContinuation) frame).result;
            Checks.throwOnFailure(result);
            return result;
        }, completion);
    }
}
