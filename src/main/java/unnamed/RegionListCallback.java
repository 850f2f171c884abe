package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

import kotlin.Pair;

/**
 * The regions stored from earlier runs: each is known under its metadata key "k". Then the
 * downloader is enabled, old regions are pruned (which also queues the stale ones), and a route
 * that arrived meanwhile is taken up.
 */
public final class RegionListCallback implements OfflineManager.ListOfflineRegionsCallback {
    @Override
    public void onList(OfflineRegion[] regions) {
        if (regions != null) {
            for (OfflineRegion region : regions) {
                String key;
                try {
                    key = new JSONObject(new String(region.getMetadata(), StandardCharsets.UTF_8)).optString("k");
                } catch (Exception e) {
                    key = "";
                }
                if (key.length() > 0) {
                    OfflineMapDownloader.regionMap.put(key, region);
                }
            }
        }
        start();
    }

    @Override
    public void onError(String error) {
        Log.w("ValleLinOffline", "Offline-Regionen nicht lesbar: " + error);
        start();
    }

    private static void start() {
        OfflineMapDownloader.enabled = true;
        new MapTask((byte) 3).run();
        Pair item = OfflineMapDownloader.locationItem;
        if (item != null) {
            OfflineMapDownloader.INSTANCE.onLocationChanged((String) item.getFirst(), true);
        }
    }
}
