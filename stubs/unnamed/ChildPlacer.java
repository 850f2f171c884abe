package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's Placeable.PlacementScope: keeps each placed child at the position given (nothing is laid out). */
public class ChildPlacer {
    public final List<PlaceableChild> placed = new ArrayList<>();

    public static void place(ChildPlacer scope, PlaceableChild child, int x, int y) {
        child.x = x;
        child.y = y;
        scope.placed.add(child);
    }
}
