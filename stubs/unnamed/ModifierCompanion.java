package unnamed;

/** Stand-in for Compose UI's empty Modifier (the Modifier companion); its other names subclass it. */
public class ModifierCompanion implements Modifier2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion a = INSTANCE;

    protected ModifierCompanion() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
