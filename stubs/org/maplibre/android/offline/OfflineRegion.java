// Stand-in for MapLibre Native Android's org.maplibre.android.offline.OfflineRegion: a stored region that
// keeps its definition and metadata and, while active, reports to its observer as a download would: the
// required count is the region's tiles (of each zoom level in its range) plus its style, the completed
// count grows step by step on the main thread, and the last report is complete.
package org.maplibre.android.offline;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import org.maplibre.android.geometry.LatLngBounds;

public class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    /** Milliseconds between two reports of a running download. */
    static final long STEP_MS = 100;
    /** Reports a download takes from nothing to complete. */
    static final int STEPS = 10;

    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private byte[] metadata;
    private final long requiredResourceCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private OfflineRegionObserver observer;
    private int downloadState = STATE_INACTIVE;
    private long completedResourceCount;
    private boolean deleted;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
        this.requiredResourceCount = tileCount(definition) + 1;
    }

    public long getID() {
        return id;
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public void setDownloadState(int state) {
        if (deleted || state == downloadState) {
            return;
        }
        downloadState = state;
        handler.removeCallbacks(step);
        if (state == STATE_ACTIVE) {
            handler.post(step);
        }
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        deleted = true;
        downloadState = STATE_INACTIVE;
        handler.removeCallbacks(step);
        observer = null;
        manager.forget(this);
        handler.post(callback::onDelete);
    }

    /** Reports where the download stands; while active and not complete, fetches the next share first. */
    private void step() {
        if (downloadState != STATE_ACTIVE || deleted) {
            return;
        }
        if (completedResourceCount < requiredResourceCount) {
            long share = Math.max(1, (requiredResourceCount + STEPS - 1) / STEPS);
            completedResourceCount = Math.min(requiredResourceCount, completedResourceCount + share);
        }
        OfflineRegionStatus status = new OfflineRegionStatus(downloadState, completedResourceCount,
                requiredResourceCount, true);
        if (observer != null) {
            observer.onStatusChanged(status);
        }
        if (!status.isComplete()) {
            handler.postDelayed(step, STEP_MS);
        }
    }

    /** The tiles of each zoom level in the region's range that touch its area. */
    static long tileCount(OfflineRegionDefinition definition) {
        Iterable<LatLngBounds> parts = definition instanceof OfflineGeometryRegionDefinition
                ? ((OfflineGeometryRegionDefinition) definition).parts()
                : java.util.Collections.singletonList(definition.getBounds());
        long count = 0;
        int min = (int) Math.floor(definition.getMinZoom());
        int max = (int) Math.floor(Math.min(definition.getMaxZoom(), 22));
        for (int z = Math.max(0, min); z <= max; z++) {
            Set<Long> tiles = new HashSet<>();
            int n = 1 << z;
            for (LatLngBounds box : parts) {
                int x0 = tileX(box.longitudeWest, n), x1 = tileX(box.longitudeEast, n);
                int y0 = tileY(box.latitudeNorth, n), y1 = tileY(box.latitudeSouth, n);
                for (int x = x0; x <= x1; x++) {
                    for (int y = y0; y <= y1; y++) {
                        tiles.add((long) x * n + y);
                    }
                }
            }
            count += tiles.size();
        }
        return count;
    }

    private static int tileX(double lng, int n) {
        return Math.max(0, Math.min(n - 1, (int) Math.floor((lng + 180) / 360 * n)));
    }

    private static int tileY(double lat, int n) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return Math.max(0, Math.min(n - 1, (int) Math.floor(y * n)));
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }
}
