package unnamed;

/** Stand-in for foundation's BorderModifierNodeElement: width in dp, brush and shape as plain values. */
public final class BorderElement extends PlainElement {
    public BorderElement(float width, Brush brush, ShapeSpec shape) {
        super("border", width, brush, shape);
    }
}
