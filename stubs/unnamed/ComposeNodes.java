package unnamed;

/** Stand-in for Compose UI's ComposeUiNode companion object as UiHelpers reads it (c). */
public final class ComposeNodes {
    public static final ComposeNodes c = new ComposeNodes();

    private ComposeNodes() {
    }
}
