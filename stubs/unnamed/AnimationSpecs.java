package unnamed;

/** Stand-in for animation-core's spec factories (spring, tween). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween(durationMillis, easing). */
    public static MotionSpec tween(int durationMillis, Easing easing) {
        return new MotionSpec(durationMillis, easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bits 1, 2, 4 of the mask take the defaults (1, 1500, null). */
    public static SpringSettings spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSettings((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
