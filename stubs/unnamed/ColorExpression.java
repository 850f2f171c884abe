package unnamed;

/** Stand-in for the Compose map library's colour (a packed Compose colour, bound to a CSS rgba string) constant expression. */
public final class ColorExpression extends ConstantBase {
    public final long color;

    public ColorExpression(long color) {
        this.color = color;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        int argb = (int) (color >>> 32);
        return "rgba(" + ((argb >> 16) & 0xff) + ", " + ((argb >> 8) & 0xff) + ", " + (argb & 0xff) + ", "
                + ((argb >>> 24) / 255.0) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorExpression && ((ColorExpression) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
