package unnamed;

/** Stand-in for foundation's Spacer composable. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(mw composer, Modifier2 modifier) {
        UiNodes.spacer(composer, modifier);
    }
}
