/*
 * Resumes a SuspendHandler: invokeSuspend stores the resumed value, sets the top bit of labelBits,
 * and calls owner.handle with two zeros and this continuation.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation
{

    public ResultContinuation(SuspendHandler handler, BaseContinuation basecontinuation)
    {
        super(basecontinuation);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        lastValue = obj;
        labelBits = labelBits | 0x80000000;
        return owner.handle(0L, 0L, this);
    }

    public long result;
    public final SuspendHandler owner;
    public Object lastValue;
    public int labelBits;
}
