package unnamed;

/** Stand-in for the text colour a local provides (material's LocalTextStyle colour): a packed colour, 16 when unspecified. */
public final class TextColorValue {
    public final long color;

    public TextColorValue(long color) {
        this.color = color;
    }
}
