package unnamed;

/**
 * Stand-in for the spline-based float decay spec: a fling slows at a constant deceleration (px/s²),
 * so it lasts |v| / deceleration and covers |v| times half that time.
 */
public final class gb0 implements FloatDecayAnimationSpec {
    private final float deceleration;

    public gb0(float deceleration) {
        this.deceleration = deceleration;
    }

    public FlingInfo a(float velocity) {
        float speed = Math.abs(velocity);
        long durationMillis = (long) (speed / deceleration * 1000.0f);
        return new FlingInfo(velocity, speed * durationMillis / 2000.0f, durationMillis);
    }
}
