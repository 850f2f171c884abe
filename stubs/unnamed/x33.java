package unnamed;

/** Stand-in for MapLibre's CameraChangeDispatcher, as a MultiStateHolder of kind 5 keeps it. */
public class x33 {
}
