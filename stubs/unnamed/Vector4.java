/*
 * Equality here is identity, unlike AnimationVector4D, which compares all four components.
 */
package unnamed;

/** Stand-in for animation-core's AnimationVector4D: four float components. */
public final class Vector4 extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public Vector4(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public float getComponent(int index) {
        switch (index) {
            case 0: return v1;
            case 1: return v2;
            case 2: return v3;
            case 3: return v4;
            default: return 0.0f;
        }
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new Vector4(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = v2 = v3 = v4 = 0.0f;
    }

    @Override
    public void setComponent(int index, float value) {
        switch (index) {
            case 0: v1 = value; break;
            case 1: v2 = value; break;
            case 2: v3 = value; break;
            case 3: v4 = value; break;
            default: break;
        }
    }
}
