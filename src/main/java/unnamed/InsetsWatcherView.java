package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the window's decor view: when the configuration changes (light and dark mode), it
 * runs the system bar update again so the bars follow.
 */
public final class InsetsWatcherView extends View {
    public final Runnable updater;

    public InsetsWatcherView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
