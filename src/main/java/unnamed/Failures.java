package unnamed;

/**
 * Throw helpers with a message, called as statements: each one always throws.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's checkNotNull failing: "Required value was null." */
    public static void missingValue(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
