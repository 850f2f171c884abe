package unnamed;

/** Holder of the remember sentinel, {@link EmptyMarker#INSTANCE}. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
