package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the navigation map's state: its camera, the camera mode (free, following the user, or
 * overview), the running camera animation and the scope it runs in.
 */
public final class MapState {
    public final CameraController camera;
    public final CoroutineScope scope;
    public Job animationJob;
    public boolean animationFinished = true;
    /** Runs the camera's animated moves. */
    public final CameraAnimator dispatcher;
    private CameraMode cameraMode = CameraMode.FREE;

    public MapState(CameraController camera, CoroutineScope scope) {
        this.camera = camera;
        this.scope = scope;
        this.dispatcher = new CameraAnimator(this);
    }

    /** True once the camera is bound to a shown map. */
    public boolean isReady() {
        return camera.binding.getValue() != null;
    }

    public boolean hasCamera() {
        return isReady();
    }

    public CameraMode getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(CameraMode mode) {
        cameraMode = mode;
    }

    public boolean isTrackingUser() {
        return cameraMode == CameraMode.FOLLOW_USER || cameraMode == CameraMode.FOLLOW_USER_WITH_BEARING;
    }

    public boolean isOverview() {
        return cameraMode == CameraMode.OVERVIEW;
    }

    public void zoomIn() {
        zoomBy(1.0);
    }

    public void zoomOut() {
        zoomBy(-1.0);
    }

    private void zoomBy(double delta) {
        CameraPosition2 position = camera.getPosition();
        camera.setPosition(CameraPosition2.copy(position, 0.0, null, 0.0, Math.max(0.0, Math.min(22.0, position.zoom + delta)), null, 23));
    }
}
