package unnamed;

import android.view.Window;

/** The insets controller for API levels 30 to 34 (WindowInsetsControllerCompat's Impl30). */
public final class InsetsControllerApi30 extends InsetsController {
    public InsetsControllerApi30(Window window, KeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
