package unnamed;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** androidx.core's SoftwareKeyboardControllerCompat of a view, keeping the view the insets controllers act on. */
public final class KeyboardControllerCompat {
    public final View view;
    public final SoftwareKeyboardControllerCompat controller;

    public KeyboardControllerCompat(View view) {
        this.view = view;
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
