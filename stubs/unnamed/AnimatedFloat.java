package unnamed;

/** Stand-in for Compose's Animatable of a Float as an animation block gets it: its current value. */
public final class AnimatedFloat {
    public float value;

    public AnimatedFloat(float value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
