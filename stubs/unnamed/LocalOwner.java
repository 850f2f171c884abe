package unnamed;

/** Stand-in for the composition local through which the app's theme hands its owner (v4) to its content. */
public final class LocalOwner {
    public static final CompositionLocalKey INSTANCE = CompositionLocalKey.of(() -> null);

    private LocalOwner() {
    }
}
