package unnamed;

/** Stand-in for animation-core's Animations: the float spec animating component index of a vector. */
public interface xb {
    FloatSpec get(int index);

    /** animation-core's FloatAnimationSpec: duration (i), value (c), velocity (d), end velocity (x). */
    interface FloatSpec {
        long i(float start, float end, float velocity);

        float c(long playTimeNanos, float start, float end, float velocity);

        float d(long playTimeNanos, float start, float end, float velocity);

        float x(float start, float end, float velocity);
    }
}
