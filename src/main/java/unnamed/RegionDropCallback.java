/*
 * Cleans up the downloader's shared per-key maps once a region's deletion finishes and refreshes
 * the status line in every case; a delete error is stored as the key's note instead.
 */
package unnamed;

import java.util.List;

import org.maplibre.android.offline.OfflineRegion;

/**
 * A dropped region is forgotten once it is deleted, unless a new region under the same key has
 * started meanwhile.
 */
public final class RegionDropCallback implements OfflineRegion.OfflineRegionDeleteCallback {
    public final String key;

    public RegionDropCallback(String key) {
        this.key = key;
    }

    @Override
    public void onDelete() {
        if (!OfflineMapDownloader.activeRegions.contains(key)) {
            OfflineMapDownloader.regionMap.remove(key);
            OfflineMapDownloader.statusLabels.remove(key);
            OfflineMapDownloader.skippedRegions.remove(key);
            List cells = (List) OfflineMapDownloader.groupCells.remove(key);
            if (cells != null) {
                for (Object cell : cells) {
                    // The two-argument remove drops a cell's entry only while it still maps to
                    // this key, so a cell since reassigned to another group keeps its mapping.
                    OfflineMapDownloader.cellToGroup.remove(cell, key);
                }
            }
        }
        OfflineMapDownloader.triggerStatusUpdate();
    }

    @Override
    public void onError(String error) {
        OfflineMapDownloader.regionNotes.put(key, error);
        OfflineMapDownloader.triggerStatusUpdate();
    }
}
