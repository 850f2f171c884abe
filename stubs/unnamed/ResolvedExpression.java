package unnamed;

/**
 * Stand-in for the Compose map library's resolved expression: an expression with what it bound to, as
 * handed to the layer's property setters; used in another expression it stands for its resolved value. Two are equal when the style would get the same value.
 */
public final class ResolvedExpression implements Expression, BoundExpression {
    public final Expression expression;
    public final BoundExpression bound;

    public ResolvedExpression(Expression expression, BoundExpression bound) {
        this.expression = expression;
        this.bound = bound;
    }

    /** The resolved value as an expression again (it binds to what it resolved to). */
    public Expression getExpression() {
        return this;
    }

    @Override
    public BoundExpression bind(ExpressionResolver resolver) {
        return bound;
    }

    @Override
    public void accept(ExpressionVisitor visitor) {
        visitor.visit(this);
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
