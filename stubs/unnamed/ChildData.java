package unnamed;

/** Stand-in for foundation's BoxChildDataElement: the child's alignment and whether it matches the parent size. */
public final class ChildData extends PlainElement {
    public final ChildPlacement alignment;
    public final boolean matchParentSize;

    public ChildData(ChildPlacement alignment, boolean matchParentSize) {
        super("boxChild", alignment, matchParentSize);
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
