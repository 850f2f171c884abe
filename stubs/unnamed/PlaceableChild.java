package unnamed;

/** Stand-in for Compose UI's Placeable as a placement scope places it: its size and the position it was placed at. */
public class PlaceableChild extends PlacedItem {
    public int x;
    public int y;

    public PlaceableChild(int width, int height) {
        super(width, height);
    }
}
