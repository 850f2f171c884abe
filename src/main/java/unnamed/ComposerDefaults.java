package unnamed;

/** Holder of the remember sentinel, {@link EmptyMarker#INSTANCE}. */
public final class ComposerDefaults {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerDefaults() {
    }
}
