package unnamed;

/** Stand-in for Compose UI's geometry Rect as a path's bounds. */
public final class BoundsRect extends RectValue {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
