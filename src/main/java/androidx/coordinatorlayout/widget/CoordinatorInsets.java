package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/**
 * CoordinatorLayout's own insets listener body (setWindowInsets: keep the insets, draw the status bar
 * background when there is a top inset, hand them to the children's behaviors, lay out again), which
 * the library keeps package-private; MeasureFormatter's insets kind applies insets through it.
 */
public final class CoordinatorInsets {
    private CoordinatorInsets() {
    }

    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
