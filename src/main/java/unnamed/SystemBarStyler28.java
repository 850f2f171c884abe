package unnamed;

import android.view.Window;

public class SystemBarStyler28 extends SystemBarStyler {
    /** The window draws into the short edges' display cutout. */
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
