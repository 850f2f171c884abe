/*
 * Equal by float value; binding hands it out widened to double.
 */
package unnamed;

/** Stand-in for the Compose map library's number constant expression. */
public final class FloatExpression extends ConstantBase {
    public static final FloatExpressionCompanion companion = new FloatExpressionCompanion();
    public final float value;

    public FloatExpression(float value) {
        this.value = value;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return (double) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatExpression && Float.compare(((FloatExpression) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
