package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The window bounds of an activity on API 30 and later: the window manager's current window metrics. */
public final class WindowBoundsApi30 implements BoundsCalculator {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    private WindowBoundsApi30() {
    }

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
