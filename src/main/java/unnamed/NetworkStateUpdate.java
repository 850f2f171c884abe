package unnamed;

import kotlin.Pair;

/**
 * A network change, applied on the main thread: the flags are set, unwanted regions pause when the
 * network is metered, waiting regions are queued again, a route that was skipped for want of a
 * network is taken up again, and the status line is refreshed.
 */
public final class NetworkStateUpdate implements Runnable {
    public final boolean internet;
    public final boolean free;
    public final String name;

    public NetworkStateUpdate(boolean internet, boolean free, String name) {
        this.internet = internet;
        this.free = free;
        this.name = name;
    }

    @Override
    public void run() {
        OfflineMapDownloader.networkAvailable = internet;
        OfflineMapDownloader.unmetered = free;
        OfflineMapDownloader.networkName = name;
        if (!OfflineMapDownloader.enabled) {
            return;
        }
        if (!free) {
            OfflineMapDownloader.pauseUnwantedRegions();
        }
        OfflineMapDownloader.queueStaleRegions();
        Pair item = OfflineMapDownloader.locationItem;
        if (item != null && OfflineMapDownloader.skipReason.length() > 0) {
            // Replayed as a user update of the same route, which keeps its mobile-data clearance.
            OfflineMapDownloader.INSTANCE.onLocationChanged((String) item.getFirst(), true);
        }
        OfflineMapDownloader.triggerStatusUpdate();
    }
}
