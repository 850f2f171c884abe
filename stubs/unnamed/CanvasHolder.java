package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's empty canvas holder: a platform canvas drawing into nothing. */
public final class CanvasHolder {
    public static final Canvas EMPTY = new Canvas();

    private CanvasHolder() {
    }
}
