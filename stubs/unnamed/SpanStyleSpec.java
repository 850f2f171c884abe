package unnamed;

/** Stand-in for Compose UI's SpanStyle as the text colour is read from it: its colour (16 when unspecified). */
public final class SpanStyleSpec {
    public final long color;

    public SpanStyleSpec(long color) {
        this.color = color;
    }
}
