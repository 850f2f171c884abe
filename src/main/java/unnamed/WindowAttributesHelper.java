/*
 * Styler that passes 3 to Assertions.setLayoutMode for the given window's attributes.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends WindowStyler {
    @Override
    public void apply(Window window) {
        // getClass throws a NullPointerException here when window is null, before the attributes
        // are touched.
        window.getClass();
        Assertions.setLayoutMode(window.getAttributes(), 3);
    }
}
