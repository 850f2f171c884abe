package unnamed;

/** Stand-in for material3's ShapeDefaults: the corner sizes of the shape scale, as plain values. */
public final class ShapeDefaults {
    public static final CornerShape EXTRA_SMALL = new CornerShape(4.0f, -1);
    public static final CornerShape SMALL = new CornerShape(8.0f, -1);
    public static final CornerShape MEDIUM = new CornerShape(12.0f, -1);
    public static final CornerShape LARGE = new CornerShape(16.0f, -1);
    public static final CornerShape EXTRA_LARGE = new CornerShape(28.0f, -1);
    public static final CornerShape LARGE_INCREASED = new CornerShape(20.0f, -1);
    public static final CornerShape EXTRA_LARGE_INCREASED = new CornerShape(32.0f, -1);
    public static final CornerShape EXTRA_EXTRA_LARGE = new CornerShape(48.0f, -1);

    private ShapeDefaults() {
    }
}
