package unnamed;

import android.view.Window;

/**
 * The SDK-level edge-to-edge step (SystemBarStyler) under the name WindowAttributesHelper extends, whose
 * window layout adjustment it calls apply.
 */
public class WindowStyler extends SystemBarStyler {
    public void apply(Window window) {
    }

    @Override
    public void adjustLayout(Window window) {
        apply(window);
    }
}
