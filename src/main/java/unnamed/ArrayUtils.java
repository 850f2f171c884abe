package unnamed;

/**
 * Merged static helpers: each member stands for the library function its callers use.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The autofill hints the content type carries. */
    public static String[] w(AutofillTags tags) {
        return tags.hints;
    }

    /**
     * Modifier.onGloballyPositioned(callback): the callback is kept on the chain; the stand-in lays nothing
     * out, so it is never called with coordinates.
     */
    public static Modifier2 wrap(Modifier2 modifier, BoolCallback onPositioned) {
        return modifier.then(new PlainElement("onGloballyPositioned", onPositioned));
    }
}
