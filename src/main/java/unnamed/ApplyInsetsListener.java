package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Receives window insets applied to a view and gives back what remains (core's OnApplyWindowInsetsListener). */
public interface ApplyInsetsListener extends OnApplyWindowInsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, insets instanceof InsetsState ? (InsetsState) insets : new InsetsState(insets));
    }
}
