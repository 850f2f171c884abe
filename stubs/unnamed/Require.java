package unnamed;

/** Stand-in for Compose's requirePrecondition failure. */
public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
