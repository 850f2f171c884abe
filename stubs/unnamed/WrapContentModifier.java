package unnamed;

/** Stand-in for foundation's WrapContentElement: direction and alignment as plain values. */
public final class WrapContentModifier extends PlainElement {
    public WrapContentModifier(FillDirection direction, AlignmentCallback callback, Object alignment) {
        super("wrapContent", direction, alignment);
    }
}
