package unnamed;

/** Stand-in for the Compose map library's constant expression builders (const(...) for each value type). */
public final class ExpressionFactory {
    private ExpressionFactory() {
    }

    public static EnumExpression enumValue(LiteralProvider value) {
        return new EnumExpression(value);
    }

    public static StringExpression string(String value) {
        return new StringExpression(value);
    }

    public static DpExpression dp(float value) {
        return new DpExpression(value);
    }

    public static BooleanExpression bool(boolean value) {
        return value ? BooleanExpression.trueValue : BooleanExpression.falseValue;
    }

    public static FloatExpression number(float value) {
        return new FloatExpression(value);
    }

    public static ColorExpression color(long color) {
        return new ColorExpression(color);
    }

    public static OffsetExpression offset(long dpOffset) {
        return new OffsetExpression(dpOffset);
    }

    public static TextUnitExpression textUnit(long textUnit) {
        return new TextUnitExpression(textUnit);
    }
}
