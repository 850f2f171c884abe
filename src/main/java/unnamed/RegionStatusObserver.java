/*
 * Watches one offline region's download under its key: status changes go to the downloader, while
 * errors and the tile-count limit become the key's note and trigger a status refresh.
 */
package unnamed;

import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

/** Passes a region's download status to the downloader; errors go into the status line. */
public final class RegionStatusObserver implements OfflineRegion.OfflineRegionObserver {
    public final String key;

    public RegionStatusObserver(String key) {
        this.key = key;
    }

    @Override
    public void onStatusChanged(OfflineRegionStatus status) {
        OfflineMapDownloader.onRegionStatus(key, status);
    }

    @Override
    public void onError(OfflineRegionError error) {
        OfflineMapDownloader.regionNotes.put(key, error.getReason());
        OfflineMapDownloader.triggerStatusUpdate();
    }

    @Override
    public void mapboxTileCountLimitExceeded(long limit) {
        // The note shows the limit that was exceeded, e.g. "Limit 6000".
        OfflineMapDownloader.regionNotes.put(key, "Limit " + limit);
        OfflineMapDownloader.triggerStatusUpdate();
    }
}
