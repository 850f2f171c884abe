package unnamed;

/** Stand-in for Compose UI's graphicsLayer modifier: its values are kept as plain values. */
public final class ModifierHelpers {
    /** Placeholder for a missing value. */
    public static final Object NULL_PLACEHOLDER = new Object();

    private ModifierHelpers() {
    }

    /** graphicsLayer with the given value and shape; the other parameters take their defaults (mask). */
    public static Modifier2 graphicsLayer(Modifier2 modifier, float value, ShapeSpec shape, int mask) {
        return modifier.then(new PlainElement("graphicsLayer", value, shape, mask));
    }
}
