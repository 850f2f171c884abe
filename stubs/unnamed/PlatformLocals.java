package unnamed;

/** Stand-in for Compose UI's LocalConfiguration and LocalView under the names NavigationUiUtils and DragCallback use. */
public final class PlatformLocals {
    public static final CompositionLocalKey LOCAL_CONFIGURATION = AndroidLocals.configuration;
    public static final CompositionLocalKey LOCAL_VIEW = AndroidLocals.view;

    private PlatformLocals() {
    }
}
