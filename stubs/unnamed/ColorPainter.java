package unnamed;

/** Stand-in for Compose UI's ColorPainter: a painter of one colour. */
public final class ColorPainter extends ImageContent {
    public final long color;

    public ColorPainter(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorPainter && ((ColorPainter) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
