package unnamed;

/** Stand-in for Compose UI's layout-block modifier: the block is kept on the chain as a plain value. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static UiModifier transform(Modifier2 modifier, ModifierBlock block) {
        return (UiModifier) modifier.then(new PlainElement("layout", block));
    }
}
