package unnamed;

/**
 * Stand-in for animation-core's VectorizedAnimationSpec: duration (c), velocity (n) and value (q) at
 * a play time, end velocity (r).
 */
public interface VectorizedAnimationSpec {
    long c(wb start, wb end, wb velocity);

    wb n(long playTimeNanos, wb start, wb end, wb velocity);

    wb q(long playTimeNanos, wb start, wb end, wb velocity);

    wb r(wb start, wb end, wb velocity);
}
