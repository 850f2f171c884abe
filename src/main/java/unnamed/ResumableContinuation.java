/*
 * Continuation for a suspending call in SuspendOwner: on resume it stores the result, marks
 * suspendState and calls owner.execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends BaseContinuation {

    public final SuspendOwner owner;
    public Object result;
    public Continuation pendingContinuation;
    public PendingState pendingState;
    public int suspendState;

    public ResumableContinuation(SuspendOwner suspendOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so suspendState turns negative while
        // its lower bits are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
