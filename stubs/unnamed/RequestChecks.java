package unnamed;

/** Stand-in for Compose's check failure of a pending-request list. */
public final class RequestChecks {
    private RequestChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
