package unnamed;

/** A padding in dp that keeps content inside an area of the car surface. */
public final class RectDp extends ContentPadding {
    public RectDp(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
