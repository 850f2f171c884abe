package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

/**
 * Throw helpers called as statements: each one always throws.
 */
public final class Errors {
    private Errors() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** A when over a sealed type met a case it does not list. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's TODO(). */
    public static void notImplemented() {
        throw new NotImplementedError();
    }
}
