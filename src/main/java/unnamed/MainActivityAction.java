/*
 * Performs one of several MainActivity actions, picked by a byte. Action 0 pushes offline
 * progress, 1 calls finishActivity with request code 41, and 2 clears
 * NavigationViewModel.backgrounded and starts NavigationActivity. Action 3 opens the details page
 * of the maps handler or a map search, and any other value plays haptic feedback on the web view.
 * The WebBridge constructor always sets action 3 and does not keep the request.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.vallelin.MainActivity;
import app.vallelin.NavigationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityAction implements Runnable {
    public final byte action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, WebBridge request) {
        this.action = 3;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.pushOfflineProgress();
                return;
            case 1:
                // finishActivity(41) finishes an activity that this one started with request code
                // 41; it does not finish this activity.
                activity.finishActivity(41);
                return;
            case 2:
                NavigationViewModel.backgrounded = false;
                activity.startActivity(new Intent(activity, NavigationActivity.class));
                return;
            case 3: {
                // Opens the details page of the app that handles maps, or a map search when that app is this one
                ResolveInfo info = activity.findDefaultMapsHandler();
                ActivityInfo activityInfo;
                String packageName;
                // The package is dropped when nothing resolves, when the info has no activity or
                // package, or when the handler is this app itself. In that case a geo: search
                // intent is sent instead of the settings details page.
                if (info == null || (activityInfo = info.activityInfo) == null
                        || (packageName = activityInfo.packageName) == null
                        || packageName.equals(activity.getPackageName())) {
                    packageName = null;
                }
                try {
                    activity.startActivity(packageName != null
                            ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", packageName, null))
                            : new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=vallelin-standard")));
                } catch (Throwable e) {
                }
                return;
            }
            default: {
                View web = activity.web;
                // An unset web field throws Kotlin's uninitialized-property exception naming
                // "web".
                if (web == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("web");
                    throw null;
                }
                // SDK 34 and above uses feedback constant 26, and older versions use 4.
                web.performHapticFeedback(Build.VERSION.SDK_INT >= 34 ? 26 : 4);
                return;
            }
        }
    }

    public MainActivityAction(MainActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }
}
