package unnamed;

/** Stand-in for the Compose map library's enum (its style literal) constant expression. */
public final class EnumExpression extends ConstantBase {
    public final LiteralProvider value;

    public EnumExpression(LiteralProvider value) {
        this.value = value;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return value.getLiteral().value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EnumExpression && ((EnumExpression) o).value == value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
