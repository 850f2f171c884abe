/*
 * Switches a window to edge-to-edge drawing. It stops the decor from fitting system windows, makes
 * the status and navigation bars transparent, and enforces navigation bar contrast. It then sets
 * bar icon appearance through an insets controller chosen by SDK level. The light flags are the
 * inverse of the dark flags, so a dark bar gets setLight false.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeImpl extends WindowAttributesHelper {
    @Override // unnamed.WindowAttributesHelper
    public void applyEdgeToEdge(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        // getClass calls act as null checks, so a null argument throws NullPointerException before
        // the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        StateCollector.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            // Scans child views for a tag that is a four-element List whose first item is a
            // ViewTagEntry. The first match only ends the scan, and nothing from it is applied.
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                if (childAt != null) {
                    Object tag = childAt.getTag();
                    if (tag instanceof List) {
                        List list = (List) tag;
                        if (list.size() == 4 && (list.get(0) instanceof ViewTagEntry)) {
                            // Walks the tagged entries without using them
                            for (Object entry : (Iterable) tag) {
                            }
                            break;
                        }
                        continue;
                    } else {
                        continue;
                    }
                } else {
                    // A null child at an index below getChildCount throws
                    // IndexOutOfBoundsException, which skips everything after the scan, including
                    // the bar icon settings.
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        KeyboardControllerCompat keyboardController = new KeyboardControllerCompat(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 35 and above gets the API 35 controller, 30 to 34 the API 30 one, and anything lower
        // the API 20 one; all share the same keyboard controller.
        InsetsController controller = sdkInt >= 35 ? new InsetsControllerApi35(window, keyboardController) : sdkInt >= 30 ? new InsetsControllerApi30(window, keyboardController) : new InsetsControllerApi20(window, keyboardController);
        controller.setLightStatusBars(!isStatusBarDark);
        controller.setLightNavigationBars(!isNavigationBarDark);
    }
}
