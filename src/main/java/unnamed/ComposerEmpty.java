package unnamed;

/** Holder of the remember sentinel, {@link EmptyMarker#INSTANCE}. */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker a = EmptyMarker.INSTANCE;

    private ComposerEmpty() {
    }
}
