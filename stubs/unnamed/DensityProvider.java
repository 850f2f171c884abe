package unnamed;

import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * Stand-in for two density sources R8 merged under one name: the window-metrics density provider (the
 * display density of a context) and a holder of the current Compose Density. Each defaults to the
 * display's metrics; implementations override the one they are.
 */
public interface DensityProvider {
    default float getDensity(ContextWrapper contextWrapper) {
        return contextWrapper.getResources().getDisplayMetrics().density;
    }

    /** Dp to px at the current density. */
    default float toPx(float dp) {
        return dp * currentDensity().getDensity();
    }

    default Density currentDensity() {
        Resources res = Resources.getSystem();
        return new DensityValue(res.getDisplayMetrics().density, res.getConfiguration().fontScale);
    }
}
