package unnamed;

import android.view.ViewGroup;

/** A CoordinatorLayout child's layout params with the behavior attached to it. */
public class BehaviorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
