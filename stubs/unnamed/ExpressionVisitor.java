package unnamed;

/** Stand-in for the Compose map library's expression visitor: told of each node, depth first. */
public interface ExpressionVisitor {
    void visit(Expression expression);
}
