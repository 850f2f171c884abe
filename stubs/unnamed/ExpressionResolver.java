package unnamed;

/**
 * Stand-in for the Compose map library's remembered expression resolver: binds expressions with the
 * scales the layer uses for text units (the style value of one em and of one sp; null where text units
 * are not expected) and hands back the resolved expression.
 */
public final class ExpressionResolver {
    public final Expression emScale;
    public final Expression spScale;

    public ExpressionResolver(Expression emScale, Expression spScale) {
        this.emScale = emScale;
        this.spScale = spScale;
    }

    public ResolvedExpression resolve(Expression expression) {
        return expression == null ? null : new ResolvedExpression(expression, expression.bind(this));
    }

    public ResolvedExpression resolve(Expression expression, Composer composer, int changed) {
        return resolve(expression);
    }
}
