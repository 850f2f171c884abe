package unnamed;

/** Stand-in for Compose UI's empty Modifier under the name NavigationUiUtils uses. */
public final class BaseModifier extends ModifierCompanion {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
