package unnamed;

/** Stand-in for Compose UI's size precondition failure. */
public final class SizeChecks {
    private SizeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
