package unnamed;

/** Stand-in for MapLibre's marker manager of a map view: the markers it shows, in order. */
public final class MarkerManager {
    public final java.util.List<Object> markers = new java.util.ArrayList<>();
}
