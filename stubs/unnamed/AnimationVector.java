package unnamed;

/** Stand-in for animation-core's AnimationVector: a fixed number of float components. */
public abstract class AnimationVector extends wb {
    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract AnimationVector newZeroVector();

    public abstract void reset();

    public abstract void setComponent(int index, float value);
}
