package unnamed;

/** Stand-in for the Compose map library's map as its rotate listener holds it: the camera it tells of moves. */
public final class CameraHost {
    public final CameraController moveCallback;

    public CameraHost(CameraController moveCallback) {
        this.moveCallback = moveCallback;
    }
}
