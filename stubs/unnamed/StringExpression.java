package unnamed;

/** Stand-in for the Compose map library's string constant expression. */
public final class StringExpression extends ConstantBase {
    public final String value;

    public StringExpression(String value) {
        this.value = value;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringExpression && ((StringExpression) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
