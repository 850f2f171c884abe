package unnamed;

/** The Compose map library's camera move reasons as the rotate listeners report them: CameraChangeReason's. */
public final class MoveReason {
    public static final CameraChangeReason GESTURE = CameraChangeReason.GESTURE;

    private MoveReason() {
    }
}
