package unnamed;

/**
 * Stand-in for the fling deceleration curve: at progress t of a fling, the share of its distance
 * covered (a) and its velocity as a multiple of the average velocity (b), for a constant
 * deceleration (distance 2t - t², velocity 2(1 - t)).
 */
public final class c8 {
    public final float a;
    public final float b;

    public c8(float distanceCoefficient, float velocityCoefficient) {
        this.a = distanceCoefficient;
        this.b = velocityCoefficient;
    }

    public static c8 a(float progress) {
        float t = Math.max(0.0f, Math.min(1.0f, progress));
        return new c8(2.0f * t - t * t, 2.0f * (1.0f - t));
    }
}
