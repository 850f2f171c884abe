package unnamed;

import okhttp3.Headers;

/** R8's holder of OkHttp's header checks: name (v) and value (w), and the unchecked add (h). */
public final class ek1 {
    private ek1() {
    }

    // A header name is non-empty and made of visible ASCII characters.
    public static void v(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    // A header value is made of tabs and visible ASCII characters or spaces.
    public static void w(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    public static void h(Headers.Builder builder, String name, String value) {
        builder.addUnsafeNonAscii(name, value);
    }
}
