package unnamed;

/**
 * Stand-in for the base of the Compose map library's typed constant expressions: a constant binds to
 * its value in the style's form (bindValue), which the resolver may scale; it is visited as one node.
 */
public abstract class ConstantBase implements Expression {
    protected abstract Object bindValue(ExpressionResolver resolver);

    @Override
    public final BoundExpression bind(ExpressionResolver resolver) {
        return new ConstantExpression(bindValue(resolver));
    }

    @Override
    public final void accept(ExpressionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + bindValue(null) + ")";
    }
}
