package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Works out an activity's window bounds on one range of API levels. */
public interface BoundsCalculator {
    Rect computeBounds(Activity activity);
}
