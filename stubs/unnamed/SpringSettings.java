package unnamed;

/** Stand-in for animation-core's SpringSpec: damping ratio, stiffness and visibility threshold as plain values. */
public final class SpringSettings implements pb {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSettings(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpringSettings && ((SpringSettings) o).dampingRatio == dampingRatio && ((SpringSettings) o).stiffness == stiffness
                && java.util.Objects.equals(((SpringSettings) o).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        // Leaves out the visibility threshold, which animation-core's SpringSpec hashes along with
        // damping ratio and stiffness.
        return Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness);
    }

    @Override
    public String toString() {
        return "spring(" + dampingRatio + ", " + stiffness + ")";
    }
}
