package unnamed;

/** Stand-in for the Compose map library's text unit offset (x and y in one unit) constant expression. */
public final class TextUnitOffsetExpression extends ConstantBase {
    public final long x;
    public final long y;

    public TextUnitOffsetExpression(long x, long y) {
        this.x = x;
        this.y = y;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return java.util.Arrays.asList(TextUnitScale.scale(x, resolver), TextUnitScale.scale(y, resolver));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnitOffsetExpression && ((TextUnitOffsetExpression) o).x == x && ((TextUnitOffsetExpression) o).y == y;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(x) * 31 + Long.hashCode(y);
    }
}
