package unnamed;

/** Stand-in for the Compose map library's Anchor.Top: the layers go on top of the style. */
public final class TopAnchor extends LayerAnchor {
    public static final TopAnchor INSTANCE = new TopAnchor();

    private TopAnchor() {
    }

    @Override
    public String toString() {
        return "Top";
    }
}
