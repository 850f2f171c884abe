package unnamed;

/** Stand-in for a vectorized keyframe: the value as an animation vector and its easing. */
public final class TableEntry {
    public final AnimationVector vector;
    public final Object easing;

    public TableEntry(AnimationVector vector, Object easing) {
        this.vector = vector;
        this.easing = easing;
    }
}
