package unnamed;

import app.vallelin.MainActivity;

/**
 * The offline downloader's progress listener: the MainActivity whose page gets the progress. The
 * activity sets it in onCreate and clears it in onDestroy.
 */
public final class ActivityListener {
    public final MainActivity activity;

    public ActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
