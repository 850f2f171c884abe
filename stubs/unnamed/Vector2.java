/*
 * Equality here is identity, unlike AnimationVector2D, which compares both components.
 */
package unnamed;

/** Stand-in for animation-core's AnimationVector2D: two float components. */
public final class Vector2 extends AnimationVector {
    public float v1;
    public float v2;

    public Vector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float getComponent(int index) {
        return index == 0 ? v1 : index == 1 ? v2 : 0.0f;
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new Vector2(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
    }

    @Override
    public void setComponent(int index, float value) {
        if (index == 0) v1 = value;
        else if (index == 1) v2 = value;
    }
}
