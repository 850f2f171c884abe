package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's insets controller (androidx.core's WindowInsetsControllerCompat, which itself picks the
 * platform's way by SDK level): whether the system bars are light, so their icons are dark.
 */
public abstract class InsetsController {
    public final WindowInsetsControllerCompat compat;

    protected InsetsController(Window window, KeyboardControllerCompat keyboardController) {
        this.compat = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public void setLightStatusBars(boolean light) {
        compat.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        compat.setAppearanceLightNavigationBars(light);
    }
}
