package unnamed;

/** Stand-in for the same lambda group as ExpressionLambda under the name MutationPolicy gives it. */
public final class ExpressionHandler implements BoolCallback {
    public final byte kind;

    public ExpressionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return Boolean.FALSE;
    }
}
