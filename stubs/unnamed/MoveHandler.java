package unnamed;

/** Stand-in for MapLibre's camera listener of a kind 25 KindHolder: each camera event updates its last camera position. */
public final class MoveHandler implements org.maplibre.android.maps.MapLibreMap.OnCameraMoveListener {
    public final KindHolder owner;
    public final byte kind;

    public MoveHandler(KindHolder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCameraMove() {
        owner.updateCameraPosition();
    }
}
