/*
 * Wraps a platform WindowInsets object and answers inset queries by converting the library type
 * mask with TypeMasks.toPlatform, asking the wrapped platform insets, and converting any returned
 * insets with InsetsValue.from. Both constructors pass their arguments straight to InsetsImplBase,
 * which holds platformInsets. onViewAdded does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ApiWindowInsets extends InsetsImplBase {

    /**
     * Shared instance built from platform insets that are already consumed, with null as the first
     * argument to wrap.
     */
    public static final InsetsCompat EMPTY = InsetsCompat.wrap(null, PlatformInsets.consumed());

    public ApiWindowInsets(InsetsCompat dispatchMode, WindowInsets insets) {
        super(dispatchMode, insets);
    }

    public ApiWindowInsets(InsetsCompat dispatchMode, ApiWindowInsets other) {
        super(dispatchMode, other);
    }

    @Override
    public void onViewAdded(View view) {
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.from(platformInsets.getInsets(TypeMasks.toPlatform(typeMask)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.from(platformInsets.getInsetsIgnoringVisibility(TypeMasks.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(TypeMasks.toPlatform(typeMask));
    }
}
