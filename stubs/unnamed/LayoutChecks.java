package unnamed;

/** Stand-in for Compose UI's layout precondition failure. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
