package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend functions whose frames (ResumableContinuation, SuspendContinuation4)
 * re-enter them on resumption.
 */
public interface SuspendOwner {
    Object execute(Object first, Object second, Continuation continuation);

    Object call(Object value, long time, Continuation continuation);
}
