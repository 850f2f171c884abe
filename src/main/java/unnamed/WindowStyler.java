package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The SDK-level edge-to-edge step (SystemBarStyler) under the name WindowAttributesHelper extends, whose
 * window layout adjustment it calls apply.
 */
public class WindowStyler extends SystemBarStyler {
    public void apply(Window window) {
    }

    /** Lays the window out edge to edge with the bars' styles; below the levels that can, nothing. */
    public void applyEdgeToEdge(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
    }

    @Override
    public void adjustLayout(Window window) {
        apply(window);
    }
}
