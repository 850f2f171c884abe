/*
 * Holds a three-component float vector used as an animation value, read and written by component
 * index. Indexes 0, 1 and 2 map to v1, v2 and v3, while any other index reads as zero and is
 * ignored on write. Equality, hashing and the string form all use the three fields, and
 * newZeroVector and reset give the all-zero state either as a new object or in place.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override // unnamed.AnimationVector
    public final float getComponent(int i) {
        // Index 0 gives v1, 1 gives v2 and 2 gives v3, and any other index, negatives included,
        // returns 0.0f instead of throwing.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return 0.0f;
                }
                return this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override // unnamed.AnimationVector
    public final int getSize() {
        return 3;
    }

    @Override // unnamed.AnimationVector
    public final AnimationVector newZeroVector() {
        // Returns a new instance instead of clearing this one, so the caller gets a separate
        // vector of the same size.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.AnimationVector
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final void setComponent(int i, float f) {
        // An out-of-range index returns without changing any field, matching the zero that
        // getComponent reports for it.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                this.v3 = f;
                return;
            }
            this.v2 = f;
            return;
        }
        this.v1 = f;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            // Uses primitive float ==, so a vector with a NaN component is not equal even to
            // itself.
            return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from v1's hash times 31, folds in v2 through StringFormats.addHash with
        // multiplier 31, then adds v3's hash.
        return Float.hashCode(this.v3) + StringFormats.addHash(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
