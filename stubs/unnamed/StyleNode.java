package unnamed;

/**
 * Stand-in for the Compose map library's style node, the root a map composition is applied
 * to: the loaded style, its logger and the LayerManager that mirrors the composed layers into the style.
 * MultiStateHolder's kind 4 (the image manager) is made for one. {@code d.f} is the style state the node
 * is attached to.
 */
public final class StyleNode {
    public final StyleAccess style;
    public final Logger logger;
    public final LayerManager root;
    public final Attachment d = new Attachment();

    public StyleNode(StyleAccess style, Logger logger) {
        this.style = style;
        this.logger = logger;
        this.root = new LayerManager(style, logger);
    }

    /** Where the node is attached: the style state it belongs to. */
    public static final class Attachment {
        public StyleState f;
    }
}
