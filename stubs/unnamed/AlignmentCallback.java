package unnamed;

/** Stand-in for foundation's wrapContent alignment lambda: keeps the alignment it places content with. */
public final class AlignmentCallback {
    public final Object alignment;
    public final byte kind;

    public AlignmentCallback(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
