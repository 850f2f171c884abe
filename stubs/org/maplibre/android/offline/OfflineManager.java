// Stand-in for MapLibre Native Android's org.maplibre.android.offline.OfflineManager: creates and lists
// the offline regions, kept in memory for the life of the process; callbacks arrive on the main thread.
package org.maplibre.android.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class OfflineManager {
    private static OfflineManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OfflineRegion> regions = new ArrayList<>();
    private long nextId = 1;

    private OfflineManager(Context context) {
    }

    public static synchronized OfflineManager getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineManager(context.getApplicationContext());
        }
        return instance;
    }

    public void listOfflineRegions(ListOfflineRegionsCallback callback) {
        OfflineRegion[] list;
        synchronized (regions) {
            list = regions.toArray(new OfflineRegion[0]);
        }
        handler.post(() -> callback.onList(list));
    }

    /**
     * This stub never calls onError, while MapLibre can report a failed database write there.
     */
    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata,
            CreateOfflineRegionCallback callback) {
        OfflineRegion region;
        synchronized (regions) {
            region = new OfflineRegion(this, nextId++, definition, metadata);
            regions.add(region);
        }
        handler.post(() -> callback.onCreate(region));
    }

    void forget(OfflineRegion region) {
        synchronized (regions) {
            regions.remove(region);
        }
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    /** Told when a database operation of the manager is done. */
    public interface FileSourceCallback {
        void onSuccess();

        void onError(String message);
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }
}
