package unnamed;

import android.graphics.RectF;

/** A corner of a fixed size in pixels, whatever the bounds (Material's AbsoluteCornerSize). */
public final class AbsoluteSize implements CornerSize {
    public final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AbsoluteSize && ((AbsoluteSize) other).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
