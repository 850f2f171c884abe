package unnamed;

/** Stand-in for the Compose map library's dp (the style counts in dp, so it binds to the number) constant expression. */
public final class DpExpression extends ConstantBase {
    public final float value;

    public DpExpression(float value) {
        this.value = value;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return (double) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpExpression && Float.compare(((DpExpression) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
