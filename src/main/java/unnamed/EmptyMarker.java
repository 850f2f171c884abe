package unnamed;

/**
 * The "nothing remembered yet" sentinel as the tree compares it: {@link mw#rememberedValue()} hands
 * the real runtime's Composer.Empty on as this one object, which ComposerEmpty, ComposerConstants,
 * ComposerDefaults, ComposerValues and ComposerSentinels all hold.
 */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
