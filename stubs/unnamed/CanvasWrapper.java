package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's AndroidCanvas: the platform canvas it hands save and restore on to. */
public final class CanvasWrapper extends DrawCanvas {
    public Canvas canvas = CanvasHolder.EMPTY;

    public CanvasWrapper() {
        super(0.0f, 0.0f);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }
}
