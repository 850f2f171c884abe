package unnamed;

/** Stand-in for MapLibre's CameraChangeDispatcher, under the name the map's gesture detector gives it (see x33). */
public final class CameraMoveNotifier extends x33 {
}
