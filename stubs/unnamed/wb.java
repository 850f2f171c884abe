package unnamed;

/**
 * Stand-in for animation-core's AnimationVector under R8's name: component a(i), size b(), a new
 * zero vector c() and set e(i, value), handing on to AnimationVector's named members.
 */
public abstract class wb {
    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract wb newZeroVector();

    public abstract void setComponent(int index, float value);

    public final float a(int index) {
        return getComponent(index);
    }

    public final int b() {
        return getSize();
    }

    public final wb c() {
        return newZeroVector();
    }

    public final void e(int index, float value) {
        setComponent(index, value);
    }
}
