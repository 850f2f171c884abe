package unnamed;

import java.util.List;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

/**
 * A new region is known under its key and starts downloading. If it cannot be made, its slot is
 * freed and the reason shown in the status; its cells are queued again by the next route update.
 */
public final class RegionCreateCallback implements OfflineManager.CreateOfflineRegionCallback {
    public final String key;
    public final List cells;

    public RegionCreateCallback(String key, List cells) {
        this.key = key;
        this.cells = cells;
    }

    @Override
    public void onCreate(OfflineRegion region) {
        OfflineMapDownloader.regionMap.put(key, region);
        OfflineMapDownloader.activateRegion(key, region);
    }

    @Override
    public void onError(String error) {
        OfflineMapDownloader.activeRegions.remove(key);
        OfflineMapDownloader.regionNotes.put(key, error);
        OfflineMapDownloader.triggerBackgroundTask();
        OfflineMapDownloader.triggerStatusUpdate();
    }
}
