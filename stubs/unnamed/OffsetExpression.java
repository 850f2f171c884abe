package unnamed;

/** Stand-in for the Compose map library's dp offset (x and y packed as two floats) constant expression. */
public final class OffsetExpression extends ConstantBase {
    public final long offset;

    public OffsetExpression(long offset) {
        this.offset = offset;
    }

    @Override
    protected Object bindValue(ExpressionResolver resolver) {
        return java.util.Arrays.asList((double) Float.intBitsToFloat((int) (offset >> 32)), (double) Float.intBitsToFloat((int) offset));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetExpression && ((OffsetExpression) o).offset == offset;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset);
    }
}
