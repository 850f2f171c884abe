package unnamed;

/** Stand-in for the Compose map library's text unit (sp or em, scaled by the resolver into the style's number) constant expression. */
public final class TextUnitExpression extends ConstantBase {
    public final long value;

    public TextUnitExpression(long value) {
        this.value = value;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return TextUnitScale.scale(value, resolver);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnitExpression && ((TextUnitExpression) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
