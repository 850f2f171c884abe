package unnamed;

/** Stand-in for Compose UI's Placeable: the measured width and height in px. */
public class PlacedItem {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
