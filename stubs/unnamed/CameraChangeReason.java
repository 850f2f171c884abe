package unnamed;

/** Stand-in for the Compose map library's camera move reason: what moved the camera last. */
public enum CameraChangeReason {
    NONE,
    GESTURE,
    API_ANIMATION,
    PROGRAMMATIC
}
