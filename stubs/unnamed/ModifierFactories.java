package unnamed;

/** Stand-in for foundation's Modifier.background and Compose UI's materializeModifier as NavigationUiUtils names them. */
public final class ModifierFactories {
    private ModifierFactories() {
    }

    public static Modifier2 background(Modifier2 modifier, long color, ShapeSpec shape) {
        return modifier.then(new PlainElement("background", ColorUtils.describe(color), shape));
    }

    /** The stand-in has no composed modifiers, so materializing returns the chain as it is. */
    public static Modifier2 materializeModifier(mw composer, Modifier2 modifier) {
        return modifier;
    }
}
