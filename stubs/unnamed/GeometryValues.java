package unnamed;

/** Stand-in for Compose UI's Insets values (left, top, right, bottom in px). */
public final class GeometryValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public GeometryValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
