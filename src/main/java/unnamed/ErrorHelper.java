package unnamed;

/** R8's outlined throw helpers that TypedHolder calls: each throws, none returns normally. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Throws a RuntimeException with the message and the cause. */
    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Throws an IllegalArgumentException naming the offending value after the message. */
    public static void failWith(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
