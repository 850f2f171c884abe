package unnamed;

/** Stand-in for Compose UI's empty Modifier under the name CarNavigationScreen uses. */
public final class ModifierRoot extends ModifierCompanion {
    public static final ModifierRoot instance = new ModifierRoot();
}
