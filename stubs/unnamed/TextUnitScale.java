package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the Compose map library's text unit conversion: a packed Compose TextUnit (unit in the
 * high word: 1 sp, 2 em; value as float bits in the low word) times the resolver's scale for that unit.
 * Without a resolver (or a scale) the plain value is kept.
 */
final class TextUnitScale {
    private TextUnitScale() {
    }

    static Object scale(long textUnit, ExpressionResolver resolver) {
        double value = Float.intBitsToFloat((int) textUnit);
        long unit = textUnit & 0xff00000000L;
        Expression scale = resolver == null ? null : unit == 0x200000000L ? resolver.emScale : resolver.spScale;
        if (scale == null) {
            return value;
        }
        Object factor = scale.bind(null).toJson();
        if (factor instanceof Number) {
            return value * ((Number) factor).doubleValue();
        }
        return Arrays.asList("*", value, factor);
    }
}
