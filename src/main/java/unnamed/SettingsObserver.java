/*
 * Forwards every content change notification, whatever the URI, as a Unit sent to the callback.
 * The Handler passed to the constructor decides which thread runs onChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class SettingsObserver extends ContentObserver {
    public final VelocityTracker callback;

    public SettingsObserver(VelocityTracker callback, Handler handler) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        this.callback.send(Unit.INSTANCE);
    }
}
