package unnamed;

import java.util.List;

/**
 * Stand-in for the Compose map library's constant expression: a number, string, boolean or list that
 * binds to itself. A list is wrapped in a "literal" call so the style does not read it as a call.
 */
public final class ConstantExpression implements Expression, BoundExpression {
    public final Object value;

    public ConstantExpression(Object value) {
        this.value = value;
    }

    @Override
    public BoundExpression bind(ExpressionResolver resolver) {
        return this;
    }

    @Override
    public void accept(ExpressionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public Object toJson() {
        return value instanceof List ? java.util.Arrays.asList("literal", value) : value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConstantExpression && java.util.Objects.equals(value, ((ConstantExpression) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constant(" + value + ")";
    }
}
