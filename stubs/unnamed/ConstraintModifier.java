package unnamed;

/**
 * Stand-in for foundation's PaddingElement (and the sizeIn element built the same way): four dp values as
 * plain values. The int form is the defaults constructor: bit 1, 2, 4, 8 of the mask leave the first,
 * second, third, fourth value at 0.
 */
public final class ConstraintModifier extends PlainElement {
    public ConstraintModifier(float start, float top, float end, float bottom, boolean rtlAware) {
        super("padding", start, top, end, bottom);
    }

    public ConstraintModifier(float start, float top, float end, float bottom, int mask) {
        this((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom, true);
    }
}
