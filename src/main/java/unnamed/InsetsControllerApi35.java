package unnamed;

import android.view.Window;

/** The insets controller for API level 35 and above (WindowInsetsControllerCompat's Impl35). */
public final class InsetsControllerApi35 extends InsetsController {
    public InsetsControllerApi35(Window window, KeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
