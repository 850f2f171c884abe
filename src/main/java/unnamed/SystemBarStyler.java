package unnamed;

import android.view.Window;

/**
 * The edge-to-edge step that depends on the SDK level (AndroidX activity's EdgeToEdgeImpl). Below
 * API 28 a window has no display cutout mode, so nothing is adjusted.
 */
public class SystemBarStyler {
    public void adjustLayout(Window window) {
    }
}
