package unnamed;

import android.graphics.Matrix;

/** Stand-in for Compose UI's DrawTransform: translations and scales gathered in a matrix (nothing is drawn). */
public final class CanvasTransform {
    public final Matrix matrix = new Matrix();

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    public void scale(float sx, float sy) {
        matrix.preScale(sx, sy);
    }
}
