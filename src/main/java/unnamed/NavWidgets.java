package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Helpers of the car screen: the supervisor job its collectors share (one failing collector does
 * not cancel the others), and the performance overlay drawn on the car map, the phone screen's
 * composable.
 */
public final class NavWidgets {
    private NavWidgets() {
    }

    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void performanceOverlay(Modifier2 modifier, boolean full, ComposerHandle composer, int changed, int defaults) {
        UiHelpers.performanceOverlay(modifier, full, (Composer) composer, changed, defaults);
    }
}
