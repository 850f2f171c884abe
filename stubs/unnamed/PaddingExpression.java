/*
 * Binds insets as doubles ordered top, end, bottom, start; equality follows the insets.
 */
package unnamed;

/** Stand-in for the Compose map library's padding (bound as top, right, bottom, left) constant expression. */
public final class PaddingExpression extends ConstantBase {
    public static final PaddingExpression zero = new PaddingExpression(new PaddingInsets());
    public final PaddingInsets padding;

    public PaddingExpression(PaddingInsets padding) {
        this.padding = padding;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return java.util.Arrays.asList((double) padding.top, (double) padding.end, (double) padding.bottom, (double) padding.start);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingExpression && ((PaddingExpression) o).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }
}
