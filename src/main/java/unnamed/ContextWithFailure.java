/*
 * Coroutine context that carries a Throwable next to a delegate context and forwards plus, get,
 * fold and minusKey unchanged to that delegate. The cause is only stored; none of the methods
 * shown read it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextWithFailure implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable cause;

    public ContextWithFailure(CoroutineContext delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The delegate's result is returned as is and is not wrapped again with the cause, so the
        // combined context does not carry it.
        return this.delegate.plus(context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 binaryFunction) {
        return this.delegate.fold(obj, binaryFunction);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }
}
