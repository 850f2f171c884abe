package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The insets' implementation behind the compat object: whether they were consumed. */
public class InsetsImpl {
    private final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
