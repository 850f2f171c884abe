package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One shadow-drawing step of a Material shape path. */
public abstract class ShadowOperation {
    public abstract void draw(Matrix matrix, ShadowPainter painter, int alpha, Canvas canvas);
}
