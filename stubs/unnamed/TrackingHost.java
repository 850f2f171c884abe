package unnamed;

/** Stand-in for the Compose map library's map as its scale listener holds it: the camera it tells of moves. */
public final class TrackingHost {
    public final CameraController tracker;

    public TrackingHost(CameraController tracker) {
        this.tracker = tracker;
    }
}
