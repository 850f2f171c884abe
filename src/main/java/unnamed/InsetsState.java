package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as a view receives them: AndroidX core's WindowInsetsCompat under the tree's name. */
public class InsetsState extends WindowInsetsCompat {
    public final InsetsImpl impl = new InsetsImpl(this);

    public InsetsState(WindowInsetsCompat insets) {
        super(insets);
    }

    public int topInset() {
        return getSystemWindowInsetTop();
    }
}
