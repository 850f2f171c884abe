package unnamed;

/**
 * Stand-in for MapLibre's CameraChangeDispatcher, as a MultiStateHolder of kind 5 keeps it: whether the camera
 * is moving and why it started (1 a gesture, 2 an API animation, 3 the app), until it goes idle.
 */
public class x33 {
    public boolean moving;
    public int moveReason;

    public void notifyMoveStarted(int reason) {
        moving = true;
        moveReason = reason;
    }

    public void notifyIdle() {
        moving = false;
    }
}
