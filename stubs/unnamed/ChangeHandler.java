package unnamed;

/** Stand-in for MapLibre's camera change listener of a kind 25 KindHolder: a change updates its last camera position. */
public final class ChangeHandler implements org.maplibre.android.maps.MapLibreMap.OnCameraMoveListener {
    public final KindHolder owner;

    public ChangeHandler(KindHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCameraMove() {
        owner.updateCameraPosition();
    }
}
