package unnamed;

import android.view.View;

/** Receives window insets applied to a view and gives back what remains (core's OnApplyWindowInsetsListener). */
public interface ApplyInsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
