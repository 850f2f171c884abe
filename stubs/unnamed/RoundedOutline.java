package unnamed;

/** Stand-in for Compose UI's Outline.Rounded. */
public final class RoundedOutline extends ShapeOutline {
    public final RoundedRect roundRect;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
    }
}
