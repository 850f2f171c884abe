package unnamed;

/** Stand-in for MapLibre's gestures library's manager, under the name the scale detector gives it (see GestureManager). */
public class GestureDetectors extends GestureManager {
}
