package unnamed;

/** Stand-in for foundation's SizeElement of Modifier.size(width, height): the dp values as plain values. */
public final class DimensionModifier extends PlainElement {
    public DimensionModifier(float width, float height) {
        super("size", width, height);
    }
}
