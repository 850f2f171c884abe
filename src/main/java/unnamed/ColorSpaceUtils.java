package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Merged static helpers: each member stands for the library function its callers use.
 */
public final class ColorSpaceUtils {
    private ColorSpaceUtils() {
    }

    /** The value rounded to one decimal place, as "12.5" (NaN and the infinities as Float prints them). */
    public static String formatDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float shifted = value * 10.0f;
        int whole = (int) shifted;
        int rounded = shifted - whole >= 0.5f ? whole + 1 : shifted - whole <= -0.5f ? whole - 1 : whole;
        return String.valueOf(rounded / 10.0f);
    }

    /** The serializer that also accepts null (kotlinx.serialization's nullable). */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The value a composition local has where the node sits (a modifier node's currentValueOf). */
    public static Object currentValueOf(StyledNode node, CompositionLocalKey local) {
        return node.currentValueOf(local);
    }
}
