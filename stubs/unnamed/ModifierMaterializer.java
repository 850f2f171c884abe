package unnamed;

/** Stand-in for Compose UI's materializeModifier as NavigationScreen names it (no composed modifiers here). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(mw composer, Modifier2 modifier) {
        return modifier;
    }
}
