package unnamed;

/**
 * Stand-in for the Compose map library's lambdas given to function expressions (the tree's R8 lambda
 * group, picked by kind). Kind 18 answers "is argument i a literal?" with no: every argument is an
 * expression.
 */
public final class ExpressionLambda implements BoolCallback {
    public final byte kind;

    public ExpressionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return Boolean.FALSE;
    }
}
