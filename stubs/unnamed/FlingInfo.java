package unnamed;

/** Stand-in for foundation's FlingInfo: initial velocity (a), distance (b) and duration in ms (c) of a fling. */
public final class FlingInfo {
    public final float a;
    public final float b;
    public final long c;

    public FlingInfo(float initialVelocity, float distance, long durationMillis) {
        this.a = initialVelocity;
        this.b = distance;
        this.c = durationMillis;
    }
}
