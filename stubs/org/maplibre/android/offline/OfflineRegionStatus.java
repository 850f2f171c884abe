// Stand-in for MapLibre Native Android's org.maplibre.android.offline.OfflineRegionStatus: one report of
// an offline region's download (state, completed and required resource counts).
package org.maplibre.android.offline;

/**
 * Unlike MapLibre's class, this stub keeps no byte sizes or completed tile count, so only state
 * and resource counts can be read.
 */
public class OfflineRegionStatus {
    private final int downloadState;
    private final long completedResourceCount;
    private final long requiredResourceCount;
    private final boolean requiredResourceCountIsPrecise;

    OfflineRegionStatus(int downloadState, long completedResourceCount, long requiredResourceCount,
            boolean requiredResourceCountIsPrecise) {
        this.downloadState = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
        this.requiredResourceCountIsPrecise = requiredResourceCountIsPrecise;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getRequiredResourceCount() {
        return requiredResourceCount;
    }

    public boolean isRequiredResourceCountPrecise() {
        return requiredResourceCountIsPrecise;
    }
}
