package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of ScrollHandler.awaitSettle: re-enters it on resumption. */
public final class SettleContinuation extends SuspendContinuation {
    public SettleContinuation(ScrollHandler handler, Continuation completion) {
        super((value, frame) -> handler.awaitSettle(null, null, (SuspendContinuation) frame), completion);
    }
}
