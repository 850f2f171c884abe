/*
 * Equality here is identity, unlike AnimationVector1D, which compares values.
 */
package unnamed;

/** Stand-in for animation-core's AnimationVector1D: one float component. */
public final class Vector1 extends AnimationVector {
    public float v1;

    public Vector1(float v1) {
        this.v1 = v1;
    }

    @Override
    public float getComponent(int index) {
        return index == 0 ? v1 : 0.0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new Vector1(0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
    }

    @Override
    public void setComponent(int index, float value) {
        if (index == 0) v1 = value;
    }
}
