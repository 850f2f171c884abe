package unnamed;

/**
 * The owner of a DoubleTapListener: the listener keeps the time of the last tap and whether it came
 * within 300 ms of the one before in it, then has the owner handle the tap.
 */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void handleTap();
}
