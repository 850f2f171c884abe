package unnamed;

import android.view.WindowManager;

import com.google.gson.JsonIOException;

import java.util.NoSuchElementException;

/**
 * Merged throw helpers (R8 outlines) of the uniffi bindings, Kotlin's collections, Gson and
 * kotlinx-datetime, plus one window helper. Each throws what its source throws.
 */
public final class Assertions {
    private Assertions() {
    }

    /** uniffi's bad enum tag and other state failures. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Gson's constructor lookup for an EnumSet/EnumMap whose element type is not an enum. */
    public static void fail(String message, Object type) {
        throw new JsonIOException(message + type);
    }

    /** Kotlin's first()/last() on an empty array. */
    public static void p(String message) {
        throw new NoSuchElementException(message);
    }

    /** kotlinx-datetime's period arithmetic overflow. */
    public static void failWithValues(String prefix, Object first, String middle, Object second, String suffix) {
        throw new ArithmeticException(prefix + first + middle + second + suffix);
    }

    public static void setLayoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
