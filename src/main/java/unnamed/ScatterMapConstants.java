package unnamed;

/** androidx.collection's empty scatter-map group (a sentinel then an all-empty group), under the name ComposeUtils reads it. */
public final class ScatterMapConstants {
    public static final long[] emptyGroup = {0x80808080808080ffL, -1L};

    private ScatterMapConstants() {
    }
}
