package unnamed;

/**
 * String concatenations and hash steps the callers share: the pieces are joined in the order the
 * callers' messages read (prefix, value, suffix).
 */
public final class StringFormats {
    private StringFormats() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + value. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** value + suffix. */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** prefix + value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value. */
    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    public static String n(String first, String second) {
        return first + second;
    }

    /** prefix + value + suffix. */
    public static String m(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends text and then separator to the builder and returns the whole. */
    public static String s(StringBuilder builder, String text, char separator) {
        return builder.append(text).append(separator).toString();
    }

    /** prefix + first + middle + second, as in "index: 3, size: 2". */
    public static String format(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** prefix + first + middle + second, as in "index: 3, size: 2". */
    public static String join(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** The exception Kotlin's checkNotNull throws. */
    public static IllegalStateException newError(String message) {
        return new IllegalStateException(message);
    }

    /** One step of a data-class hash: (hash + the boolean's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: (hash + the double's hash) * multiplier. */
    public static int addHash(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: (hash + the float's hash) * multiplier. */
    public static int addHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * The NullPointerException a call on the given listener throws: the build kept no implementation of
     * the listener's interface, so the listener can only be null there.
     */
    public static NullPointerException toException(Object listener) {
        return new NullPointerException();
    }

    // The key-hash step of Compose UI's Layout node update, R8-merged under this name: sets the composite key
    // hash on the node when it is new or changed, then reconciles the node callback.

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int keyHash, mw composer, kotlin.jvm.functions.Function2 setKeyHash, mw sameComposer, kotlin.jvm.functions.Function1 callback) {
        NodeUpdater.setCompositeKey(composer, keyHash, setKeyHash);
        NodeUpdater.apply(sameComposer, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int keyHash, mw composer, kotlin.jvm.functions.Function2 setKeyHash, mw sameComposer, kotlin.jvm.functions.Function1 callback) {
        applyKeyHash(keyHash, composer, setKeyHash, sameComposer, callback);
    }
}
