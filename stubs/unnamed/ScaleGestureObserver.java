package unnamed;

/** Stand-in for the Compose map library's scale listener on a MapLibre map: a scale's start moves its camera for a gesture. */
public final class ScaleGestureObserver {
    public final TrackingHost owner;

    public ScaleGestureObserver(TrackingHost owner) {
        this.owner = owner;
    }
}
