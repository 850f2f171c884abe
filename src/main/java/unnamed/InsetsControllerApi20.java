package unnamed;

import android.view.Window;

/** The insets controller for API levels below 30 (WindowInsetsControllerCompat's Impl20). */
public final class InsetsControllerApi20 extends InsetsController {
    public InsetsControllerApi20(Window window, KeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
