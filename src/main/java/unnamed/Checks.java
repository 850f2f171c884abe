package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static checks. The Kotlin ones hand on to kotlin-stdlib (Intrinsics, ResultKt).
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Short name of areEqual. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws the exception of a failed Result value; any other value returns normally. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws a NullPointerException with the message when value is null, else returns value. */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The text itself when at most limit chars long, else its first limit chars and "...". */
    public static String truncate(int limit, String text) {
        return text.length() <= limit ? text : text.substring(0, limit) + "...";
    }
}
