package unnamed;

import android.view.Window;

public class SystemBarStyler30 extends SystemBarStyler29 {
    /** The window draws into the display cutout on every edge. */
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
