/*
 * Supplies a view's outline by mode: mode 0 uses the full view bounds with zero alpha, mode 1
 * copies the clip outline of a RoundedCornerImageView, and any other mode throws.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final byte mode;

    public ClipOutlineProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            default: {
                view.getClass();
                throw new ClassCastException();
            }
            case 0: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            }
            case 1: 
        }
        // If the view is not a RoundedCornerImageView or has no clip outline yet, the outline is
        // left unchanged.
        if (!(view instanceof RoundedCornerImageView)) return;
        Outline viewOutline = ((RoundedCornerImageView) view).clipOutline;
        if (viewOutline == null) return;
        outline.set(viewOutline);
    }
}
