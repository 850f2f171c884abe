package unnamed;

/** Stand-in for the Compose map library's string list constant expression. */
public final class StringListExpression extends ConstantBase {
    public final java.util.List<String> values;

    public StringListExpression(java.util.List<String> values) {
        this.values = values;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return java.util.Arrays.asList("literal", values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringListExpression && ((StringListExpression) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
