package unnamed;

/**
 * Stand-in for the Compose map library's resolved expression: an expression with what it bound to, as
 * handed to the layer's property setters. Two are equal when the style would get the same value.
 */
public final class ResolvedExpression implements BoundExpression {
    public final Expression expression;
    public final BoundExpression bound;

    public ResolvedExpression(Expression expression, BoundExpression bound) {
        this.expression = expression;
        this.bound = bound;
    }

    public Expression getExpression() {
        return expression;
    }

    @Override
    public Object toJson() {
        return bound.toJson();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResolvedExpression && java.util.Objects.equals(toJson(), ((ResolvedExpression) o).toJson());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(toJson());
    }

    @Override
    public String toString() {
        return String.valueOf(toJson());
    }
}
