package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.NoWhenBranchMatchedException;

/**
 * Window insets listener chosen by kind, plus the throw helpers of Kotlin's exhaustive `when`
 * and of the uniffi converters that share this class.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final byte kind;

    public InsetsListener(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 6 (the web shell's root): pads the view by the system bars, the display cutout and the
     * keyboard, so the page is drawn edge to edge but never under them, and consumes the insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind != 6) {
            return insets;
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
                | WindowInsetsCompat.Type.ime());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
