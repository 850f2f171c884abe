/*
 * Continuation for a suspend call into SuspendTasks.execute. Its fields keep state across a
 * suspension. On resumption invokeSuspend stores the result, sets the sign bit of suspendState and
 * re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends BaseContinuation {
    public Object lambda;
    public CoroutineContext parentContinuation;
    public Object destFile;
    public Object lastResult;
    public int suspendState;

    public SuspendContinuation3(Continuation continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Flag the call as a resumption.
        this.suspendState |= 0x80000000;
        // The null arguments are passed because execute receives its saved state through this
        // continuation.
        return SuspendTasks.execute(null, null, null, null, this);
    }
}
