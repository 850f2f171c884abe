package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Reads a corner size from a typed array as Material's shape appearance does (its reader is private there): a
 * dimension is an absolute size, a fraction is relative to the bounds' shorter side, anything else the default.
 */
public final class CornerSizeReader {
    private CornerSizeReader() {
    }

    public static CornerSize read(TypedArray array, int index, CornerSize defaultSize) {
        TypedValue value = array.peekValue(index);
        if (value == null) {
            return defaultSize;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return new AbsoluteSize(array.getDimensionPixelSize(index, 0));
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
            float fraction = array.getFraction(index, 1, 1, 1.0F);
            return bounds -> fraction * Math.min(bounds.width(), bounds.height());
        }
        return defaultSize;
    }
}
