package unnamed;

/** Stand-in for the Compose map library's rotate listener on a MapLibre map: a rotation's start moves its camera for a gesture. */
public final class GestureObserver {
    public final CameraHost host;

    public GestureObserver(CameraHost host) {
        this.host = host;
    }
}
