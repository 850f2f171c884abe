package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks registered once per process (MainActivity checks `registered`).
 * They keep the application context for the code that runs without an activity at hand (the
 * bridge's launcher-icon task).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static boolean registered;
    public static final ActivityTracker callbacks = new ActivityTracker();
    public static Context appContext;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appContext = activity.getApplicationContext();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
