package unnamed;

import kotlin.Result;

/**
 * Helpers for boxed Result values as the Java code holds them: a failure is a kotlin.Result.Failure,
 * anything else is a success value.
 */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result, null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** A failed result holding the exception, as a boxed Result value. */
    public static Object failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }
}
