package unnamed;

/** Stand-in for the Compose map library's text to be drawn as a style image: its content, style and fonts. */
public final class LayoutSpec {
    public final Object content;
    public final Object style;
    public final Object fonts;

    public LayoutSpec(Object content, Object style, Object fonts) {
        this.content = content;
        this.style = style;
        this.fonts = fonts;
    }
}
