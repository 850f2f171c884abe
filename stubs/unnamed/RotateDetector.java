package unnamed;

/**
 * Stand-in for MapLibre Native Android's gestures library (android-gestures, merged into the app by R8): a
 * gesture detector as the map's gesture detector reads one - enabled, in progress, asked to stop, and the turn
 * of the line between its first two pointers since the last event (the rotate detector's angle delta).
 * ProgressiveGestureDetector keeps these up to date, so the rotate detector RotateGestureHandler is one.
 */
public abstract class RotateDetector {
    public boolean enabled = true;
    public boolean isInProgress;
    /** Set from outside to end a running gesture at the next event. */
    public boolean interrupted;
    /** Degrees, previous angle minus current. */
    public float angleDelta;
}
