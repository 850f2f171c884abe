package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * Stand-in for the Compose map library's CameraState: the camera position as observable state, why it
 * last moved, and the map it is bound to. While bound, every position set here moves the map's camera.
 */
public final class CameraController {
    public final MutableState<CameraPosition2> positionState;
    public final MutableState<CameraChangeReason> moveReason;
    public final MutableState<MapBinding> binding;

    public CameraController(CameraPosition2 firstPosition) {
        this.positionState = SnapshotStateKt.mutableStateOf(firstPosition, SnapshotStateKt.structuralEqualityPolicy());
        this.moveReason = SnapshotStateKt.mutableStateOf(CameraChangeReason.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.binding = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public CameraPosition2 getPosition() {
        return positionState.getValue();
    }

    public CameraPosition2 currentPosition() {
        return getPosition();
    }

    /** Moves the camera as the app asks. */
    public void setPosition(CameraPosition2 position) {
        moveTo(position, CameraChangeReason.PROGRAMMATIC);
    }

    public void moveTo(CameraPosition2 position) {
        moveTo(position, CameraChangeReason.PROGRAMMATIC);
    }

    /** Moves the camera for the given reason (a gesture on the map reports GESTURE). */
    public void moveTo(CameraPosition2 position, CameraChangeReason reason) {
        positionState.setValue(position);
        moveReason.setValue(reason);
        MapBinding bound = binding.getValue();
        if (bound != null) {
            bound.projector.map.setCameraPosition(toMapLibre(position));
        }
    }

    /**
     * Binds the camera to a shown map: the map takes the current position. A move the map makes itself (a
     * gesture on it) becomes the camera's position, reported as GESTURE.
     */
    public void bind(MapBinding mapBinding) {
        MapBinding previous = binding.getValue();
        if (previous != null) {
            previous.projector.map.removeOnCameraMoveListener(mapMoves);
        }
        binding.setValue(mapBinding);
        if (mapBinding != null) {
            MapLibreMap map = mapBinding.projector.map;
            map.setCameraPosition(toMapLibre(getPosition()));
            map.addOnCameraMoveListener(mapMoves);
        }
    }

    private final MapLibreMap.OnCameraMoveListener mapMoves = this::onMapMoved;

    private void onMapMoved() {
        MapBinding bound = binding.getValue();
        CameraPosition shown = bound != null ? bound.projector.map.getCameraPosition() : null;
        if (shown != null && !shown.equals(toMapLibre(getPosition()))) {
            positionState.setValue(new CameraPosition2(shown.bearing, new Position(shown.target.getLongitude(), shown.target.getLatitude()),
                    shown.tilt, shown.zoom, new Padding((float) shown.padding[0], (float) shown.padding[1], (float) shown.padding[2], (float) shown.padding[3])));
            moveReason.setValue(CameraChangeReason.GESTURE);
        }
    }

    static CameraPosition toMapLibre(CameraPosition2 position) {
        Padding padding = position.padding;
        return new CameraPosition(new LatLng(position.target.getLatitude(), position.target.getLongitude()),
                position.zoom, position.tilt, position.bearing,
                new double[] {padding.start, padding.top, padding.end, padding.bottom});
    }

    /** A MapLibre map's rotate listener tells that a move started (a gesture reports GESTURE). */
    public void onMoveStarted(Object map, CameraChangeReason reason) {
        moveReason.setValue(reason);
    }

    /** A MapLibre map's scale listener tells that a move started. */
    public void onGesture(Object map, CameraChangeReason reason) {
        onMoveStarted(map, reason);
    }
}
