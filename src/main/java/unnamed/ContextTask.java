/*
 * Hands the held context to OfflineMapDownloader.init when run.
 */
package unnamed;

import android.content.Context;

/** Kind 0: runs OfflineMapDownloader.init on the main thread. */
public final class ContextTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind is never read, so every instance makes this same call.
        OfflineMapDownloader.init(context);
    }
}
