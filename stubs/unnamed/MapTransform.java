package unnamed;

/**
 * Stand-in for MapLibre Native Android's Transform (the map's camera transform), under the name GestureState
 * gives it: the view it moves the camera of. The transform itself is org.maplibre.android.maps.n.
 */
public abstract class MapTransform {
    public final org.maplibre.android.maps.MapView viewport;

    protected MapTransform(org.maplibre.android.maps.MapView viewport) {
        this.viewport = viewport;
    }
}
