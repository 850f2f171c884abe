package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.vallelin.MainActivity;

import kotlin.Unit;

/**
 * The page's geolocation prompt goes through the activity's location permission (coarse is
 * enough); its file chooser is started under request 7 and answered in onActivityResult.
 */
public final class MainChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public MainChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        activity.requestLocationPermission(granted -> {
            callback.invoke(origin, (Boolean) granted, false);
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // A chooser still open for an earlier request is answered with nothing.
        if (activity.fileChooserCallback != null) {
            activity.fileChooserCallback.onReceiveValue(null);
        }
        activity.fileChooserCallback = callback;
        try {
            activity.startActivityForResult(params.createIntent(), 7);
            return true;
        } catch (ActivityNotFoundException e) {
            activity.fileChooserCallback = null;
            return false;
        }
    }
}
