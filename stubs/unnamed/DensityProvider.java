package unnamed;

import android.content.ContextWrapper;

/** Stand-in for the window-metrics density provider: the display density of a context. */
public interface DensityProvider {
    float getDensity(ContextWrapper contextWrapper);
}
