package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend function written out by hand: kotlin's own ContinuationImpl.
 */
public abstract class BaseContinuation extends ContinuationImpl {

    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
