package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels (androidx.window's Bounds). */
public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    /** R8's outlined index check that the collection code merged here: always throws. */
    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
