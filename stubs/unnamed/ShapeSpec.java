package unnamed;

/** Stand-in for Compose UI's Shape: a plain value, nothing is drawn; its outline is a rectangle unless it says otherwise. */
public interface ShapeSpec {
    /** The outline for a size (packed as Compose packs a Size: width float bits high, height low). */
    default ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(new RectValue(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
