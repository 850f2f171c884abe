/*
 * Continuation for a suspending call in UnsafeFrameCache. It holds the resume label and the last
 * result, and it re-enters owner.invoke with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;

    public final UnsafeFrameCache owner;

    public SuspendContinuation(UnsafeFrameCache owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so the invoked function
        // can tell it apart from a first call.
        this.label |= Integer.MIN_VALUE;

        return owner.invoke(null, this);
    }

    public Object savedState;
}
