package unnamed;

/** Stand-in for Compose UI's error helper: throws IllegalStateException. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
