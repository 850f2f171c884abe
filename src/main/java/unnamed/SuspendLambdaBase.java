package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend lambdas written out as state machines: a real kotlin SuspendLambda (through
 * SuspendLambdaRoot), whose create takes the completion first, as the subclasses write it.
 */
public abstract class SuspendLambdaBase extends SuspendLambdaRoot {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
