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
}
