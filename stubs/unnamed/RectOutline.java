package unnamed;

/** Stand-in for Compose UI's Outline.Rectangle. */
public final class RectOutline extends ShapeOutline {
    public final RectValue rect;

    public RectOutline(RectValue rect) {
        this.rect = rect;
    }
}
