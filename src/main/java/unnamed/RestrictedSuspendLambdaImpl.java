package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A real kotlin RestrictedSuspendLambda whose create takes the completion first, as the subclasses
 * write it.
 */
public abstract class RestrictedSuspendLambdaImpl extends RestrictedSuspendLambdaRoot {

    public RestrictedSuspendLambdaImpl(int arity, Continuation completion) {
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
