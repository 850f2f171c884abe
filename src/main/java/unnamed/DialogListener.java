package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebStorage;

import app.vallelin.MainActivity;

/**
 * The MainActivity dialogs' buttons: kind 0 opens the app's system settings (location
 * permission), kind 1 loads the page again, kind 2 drops the page's offline copy (cache and web
 * storage) and loads it again.
 */
public final class DialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final byte kind;

    public DialogListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            case 1:
                activity.web.reload();
                return;
            default:
                activity.web.clearCache(true);
                WebStorage.getInstance().deleteAllData();
                activity.web.reload();
        }
    }
}
