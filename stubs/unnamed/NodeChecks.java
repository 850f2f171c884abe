package unnamed;

/** Stand-in for Compose UI's node precondition failure. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
