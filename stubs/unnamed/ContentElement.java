package unnamed;

/** Stand-in for Compose UI's PainterElement (Modifier.paint): painter, alignment, alpha and colour filter as plain values. */
public final class ContentElement extends PlainElement {
    public final ImageContent painter;

    public ContentElement(ImageContent painter, AlignmentValue alignment, float alpha, TintSpec colorFilter) {
        super("paint", painter, alignment, alpha, colorFilter);
        this.painter = painter;
    }
}
