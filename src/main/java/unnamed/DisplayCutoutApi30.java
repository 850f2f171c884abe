/*
 * Answers bounding-rect queries by converting the compat type mask with InsetsTypes.toPlatformType
 * and asking the wrapped platform WindowInsets, while consumeDisplayCutout deliberately does
 * nothing and the second constructor builds from another instance of the same class.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutApi30 extends InsetsImplBase {
    public DisplayCutoutApi30(InsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    @Override
    public void consumeDisplayCutout() {
    }

    public DisplayCutoutApi30(InsetsCompat insetsCompat, DisplayCutoutApi30 other) {
        super(insetsCompat, other);
    }
}
