package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import uniffi.ferrostar.UserLocation;

/**
 * Stand-in for the navigation map's state: its camera, the camera mode (free, following the user, or
 * overview; a snapshot state, so the map composes again on a change), the running camera animation and
 * the scope it runs in. In a follow mode the camera keeps the user's location (as the map shows it) as
 * its target at the follow zoom, with the course up in FOLLOW_USER_WITH_BEARING and north up in FOLLOW_USER.
 */
public final class MapState {
    public final CameraController camera;
    public final CoroutineScope scope;
    public Job animationJob;
    public boolean animationFinished = true;
    private final MutableStateHandle cameraMode = StateFactory.mutableStateOf(CameraMode.FREE);
    /** The zoom the camera follows the user at: a switch to following stores it, a zoom button while following changes it. */
    public final MutableStateHandle followZoom;
    /** Set while the map itself moves the camera (a move to the user or a switch of mode runs); following waits meanwhile. */
    public final MutableStateHandle cameraOverridden = StateFactory.mutableStateOf(Boolean.FALSE);
    private UserLocation location;
    /** Runs the camera's animated moves. */
    public final CameraAnimator dispatcher;

    public MapState(CameraController camera, CoroutineScope scope, double followZoom) {
        this.camera = camera;
        this.scope = scope;
        this.followZoom = StateFactory.mutableStateOf(followZoom);
        this.dispatcher = new CameraAnimator(this);
    }

    /** The map shows the user at this location (null: none); while following, the camera moves there. */
    public void follow(UserLocation location) {
        this.location = location;
        if (location == null || !isTrackingUser() || Boolean.TRUE.equals(cameraOverridden.getValue())) {
            return;
        }
        LocationData shown = LocationConversions.toLocationData(location);
        CameraPosition2 position = camera.getPosition();
        double bearing = getCameraMode() == CameraMode.FOLLOW_USER ? 0.0 : shown.course != null ? shown.course.value : position.bearing;
        // Mask 20 keeps the tilt and the padding.
        camera.moveTo(CameraPosition2.copy(position, bearing, shown.position, 0.0, ((Number) followZoom.getValue()).doubleValue(), null, 20));
    }

    /** True once the camera is bound to a shown map. */
    public boolean isReady() {
        return camera.binding.getValue() != null;
    }

    public boolean hasCamera() {
        return isReady();
    }

    public CameraMode getCameraMode() {
        return (CameraMode) cameraMode.getValue();
    }

    /** A follow mode moves the camera to the user at once. */
    public void setCameraMode(CameraMode mode) {
        cameraMode.setValue(mode);
        follow(location);
    }

    public boolean isTrackingUser() {
        return getCameraMode() == CameraMode.FOLLOW_USER || getCameraMode() == CameraMode.FOLLOW_USER_WITH_BEARING;
    }

    public boolean isOverview() {
        return getCameraMode() == CameraMode.OVERVIEW;
    }

    public void zoomIn() {
        zoomBy(1.0);
    }

    public void zoomOut() {
        zoomBy(-1.0);
    }

    private void zoomBy(double delta) {
        CameraPosition2 position = camera.getPosition();
        double zoom = Math.max(0.0, Math.min(22.0, position.zoom + delta));
        if (isTrackingUser()) {
            followZoom.setValue(zoom);
        }
        camera.setPosition(CameraPosition2.copy(position, 0.0, null, 0.0, zoom, null, 23));
    }
}
