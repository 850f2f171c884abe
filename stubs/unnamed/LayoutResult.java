package unnamed;

/** Stand-in for Compose UI's MeasureResult of a row or column: its size and the children's positions. */
public class LayoutResult implements ResolvedValue {
    public final int width;
    public final int height;
    public final PlacedItem[] placeables;
    public final int[] positions;

    public LayoutResult(int width, int height, PlacedItem[] placeables, int[] positions) {
        this.width = width;
        this.height = height;
        this.placeables = placeables;
        this.positions = positions;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
