/*
 * Forwards lifecycle events to activities that own a LifecycleRegistry, and installs a
 * ReportFragment under a fixed tag, first registering lifecycle callbacks on API 29 and above.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleReportHelper {
    public static void handleLifecycleEvent(Activity activity, LifecycleEvent event) {
        event.getClass();
        // Activities that are not LifecycleOwner, or whose registry is null, ignore the event.
        if (activity instanceof LifecycleOwner) {
            LifecycleRegistry registry = ((LifecycleOwner) activity).getLifecycle();
            if (registry != null) {
                registry.handleLifecycleEvent(event);
            }
        }
    }

    public static void injectReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            LifecycleCallbacksRegistrar.registerIn(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps the fragment from being added twice, and executePendingTransactions
        // makes the add take effect now instead of on a later pass of the main loop.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
