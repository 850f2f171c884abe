package unnamed;

import android.view.View;

/**
 * Stand-in for androidx.transition's ViewUtils (transition is no dependency of the build): its platform impl,
 * whose transition alpha access R8 merged into ComposeUtils, and the bounds setter of the bounds animations.
 */
public final class ViewUtils {
    public static final ComposeUtils impl = new ComposeUtils((byte) 0) {
    };

    private ViewUtils() {
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
