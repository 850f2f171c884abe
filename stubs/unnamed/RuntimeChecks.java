package unnamed;

/** Stand-in for Compose's precondition helpers (require / check failures). */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
