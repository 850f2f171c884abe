package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers (kotlin.text.StringsKt) as the callers call them.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The part after the first delimiter, or missing when there is none. */
    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
