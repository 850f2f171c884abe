package unnamed;

/**
 * Stand-in for the Compose map library's Expression: a style expression as the app writes it (a
 * constant or a call of a style operator). Binding it to a resolver turns the units it holds (dp, text
 * units) into the style's own numbers, giving the tree the style takes.
 */
public interface Expression extends ScaledValue {
    BoundExpression bind(ExpressionResolver resolver);

    void accept(ExpressionVisitor visitor);
}
