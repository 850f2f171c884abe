package unnamed;

/** Stand-in for the Compose map library's null (the property keeps its default) constant expression. */
public final class NullExpression extends ConstantBase {
    public static final NullExpression instance = new NullExpression();

    private NullExpression() {
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NullExpression && true;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
