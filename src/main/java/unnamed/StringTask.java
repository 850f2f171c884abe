package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bridge's string tasks. Kinds 0 and 1 (setIcon, setIconColor) switch the launcher icon:
 * the activity-alias app.vallelin.Icon_<name> is enabled and the other icon aliases disabled; an
 * unknown name changes nothing. Kind 2 hands the geometry (polyline6) of the route JSON's first
 * route to the offline downloader as a user's request; kind 3 hands it a route's geometry (fetched by
 * DispatchRunnable kind 6) the same way.
 */
public final class StringTask implements Runnable {
    static final String[] ICONS = {"default", "dark", "light"};

    public final String value;
    public final byte kind;

    public StringTask(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            OfflineMapDownloader.INSTANCE.onLocationChanged(value, true);
            return;
        }
        if (kind == 2) {
            String geometry;
            try {
                JSONObject route = new JSONObject(value);
                JSONArray routes = route.optJSONArray("routes");
                geometry = routes != null && routes.length() > 0 ? routes.getJSONObject(0).optString("geometry")
                        : route.optString("geometry");
            } catch (Exception e) {
                return;
            }
            if (geometry.length() > 0) {
                OfflineMapDownloader.INSTANCE.onLocationChanged(geometry, true);
            }
            return;
        }
        boolean known = false;
        for (String icon : ICONS) {
            known |= icon.equals(value);
        }
        Context context = ActivityTracker.appContext;
        if (!known || context == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        for (String icon : ICONS) {
            pm.setComponentEnabledSetting(new ComponentName(context.getPackageName(), "app.vallelin.Icon_" + icon),
                    icon.equals(value) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
