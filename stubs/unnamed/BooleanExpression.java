package unnamed;

/** Stand-in for the Compose map library's boolean constant expression. */
public final class BooleanExpression extends ConstantBase {
    public static final BooleanExpression trueValue = new BooleanExpression(true);
    public static final BooleanExpression falseValue = new BooleanExpression(false);
    public final boolean value;

    public BooleanExpression(boolean value) {
        this.value = value;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BooleanExpression && ((BooleanExpression) o).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
