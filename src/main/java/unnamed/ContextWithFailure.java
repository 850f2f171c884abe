package unnamed;

/**
 * Every operation goes straight to the delegate, so cause is never visible through these methods.
 */
public final class ContextWithFailure implements ExecutionContext {
    public final ExecutionContext delegate;
    public final Throwable cause;

    public ContextWithFailure(ExecutionContext delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // The result comes from the delegate alone, so the combined context no longer carries this
        // wrapper or its cause.
        return this.delegate.plus(context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object obj) {
        return this.delegate.fold(binaryFunction, obj);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }
}
