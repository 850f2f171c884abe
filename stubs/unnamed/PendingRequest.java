package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for a request waiting in a frame/awaiter list: the continuation to resume or cancel. */
public final class PendingRequest {
    public final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public PendingRequest(CancellableContinuation<?> continuation) {
        this.continuation = (CancellableContinuation<Object>) continuation;
    }
}
