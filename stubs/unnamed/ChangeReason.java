package unnamed;

/** The Compose map library's camera move reasons as the scale listeners report them: CameraChangeReason's. */
public final class ChangeReason {
    public static final CameraChangeReason GESTURE = CameraChangeReason.GESTURE;

    private ChangeReason() {
    }
}
