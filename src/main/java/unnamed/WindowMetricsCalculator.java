package unnamed;

import android.content.ContextWrapper;

/** Works out the metrics of the window a context shows in (androidx.window's WindowMetricsCalculator). */
public interface WindowMetricsCalculator {
    WindowMetrics computeWindowMetrics(ContextWrapper wrapper, DensityProvider densityProvider);
}
