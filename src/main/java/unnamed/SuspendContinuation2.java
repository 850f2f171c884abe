/*
 * Resumes ColorSpaceUtils.awaitResult: invokeSuspend stores the resumed value in result, sets the
 * top bit of labelBits, and calls awaitResult with two nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendContinuation2 extends BaseContinuation
{

    public SuspendContinuation2(Continuation continuationcallback)
    {
        super(continuationcallback);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        labelBits = labelBits | 0x80000000;
        return ColorSpaceUtils.awaitResult(null, null, this);
    }

    public Ref.ObjectRef channel;
    public PendingState state;
    public Object result;
    public int labelBits;
}
