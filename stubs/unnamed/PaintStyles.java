package unnamed;

/** Stand-in for Compose UI's DrawStyle constants. */
public final class PaintStyles {
    /** Fill: the whole area is painted. */
    public static final PaintStyle FILL = new PaintStyle() {
        @Override
        public String toString() {
            return "Fill";
        }
    };

    private PaintStyles() {
    }
}
