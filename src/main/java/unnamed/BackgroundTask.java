/*
 * Runs one of several background jobs, chosen by the byte given to the constructor: 0 does
 * nothing, 1 loads EmojiCompat inside a trace section when it is configured, and 2 polls the
 * offline map downloads tracked in OfflineMapDownloader's static maps and sets. The polling job
 * reads and updates that shared state (active, skipped and waiting regions, start times, stall and
 * renew counts), and it restarts or drops regions that look stuck. After each pass it either posts
 * itself again on the main handler after 20 seconds or clears backgroundTaskScheduled so polling
 * stops. Any other id does nothing.
 */
package unnamed;

import android.os.Trace;

import java.util.HashMap;
import java.util.List;

import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;

public final class BackgroundTask implements Runnable {
    /**
     * Shared instance with id 0, whose run does nothing.
     */
    public static final BackgroundTask NO_OP = new BackgroundTask((byte) 0);
    public final byte taskId;

    public BackgroundTask(byte id) {
        this.taskId = id;
    }

    private final void emptyHook() {}

    private final void emptyHookAlt() {}

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // no-op
                break;
            case 1:
                try {
                    int i = TraceCompat.level;
                    // The finally block ends the section even if loading throws, keeping begin and
                    // end calls paired on this thread.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    int i2 = TraceCompat.level;
                    Trace.endSection();
                }
                break;
            case 2:
                // Polls running offline downloads, restarting stalled ones and giving up after repeated stalls
                if (OfflineMapDownloader.networkAvailable) {
                    long now = System.currentTimeMillis();
                    for (String connectedRegionId : (List<String>) CollectionUtils.toList(OfflineMapDownloader.activeRegions)) {
                        OfflineRegion region = (OfflineRegion) OfflineMapDownloader.regionMap.get(connectedRegionId);
                        // A region id with no entry in regionMap is skipped without touching any
                        // of its counters.
                        if (region == null) continue;
                        OfflineRegionStatus status = (OfflineRegionStatus) OfflineMapDownloader.statusLabels.get(connectedRegionId);
                        // When status.isComplete() holds, the status is handed to onRegionStatus and the
                        // stall checks are skipped.
                        if (status != null && status.isComplete()) {
                            OfflineMapDownloader.onRegionStatus(connectedRegionId, status);
                            continue;
                        }
                        HashMap startTimes = OfflineMapDownloader.progressTimes;
                        Long startTime = (Long) startTimes.get(connectedRegionId);
                        // A region with no recorded start time gets elapsed 0, so it is never
                        // treated as stuck on this pass.
                        long elapsed = now - (startTime != null ? startTime.longValue() : now);
                        boolean stalled = status == null || status.getCompletedResourceCount() == 0;
                        // A region counts as stuck when it has no completed resources and more
                        // than 15 s have passed, or when more than 60 s have passed whatever its
                        // progress. For example, 20000 ms with zero completed resources is stuck,
                        // while 20000 ms with 5 completed resources is left alone.
                        if (!(stalled && elapsed > 15000) && !(elapsed > 60000)) continue;
                        HashMap pendingCounts = OfflineMapDownloader.stallCounts;
                        Integer pending = (Integer) pendingCounts.get(connectedRegionId);
                        // Each stuck detection adds one to the region's count, so detections one
                        // to three restart the download and the fourth (count 4 > 3) abandons the
                        // region.
                        int count = (pending != null ? pending.intValue() : 0) + 1;
                        pendingCounts.put(connectedRegionId, Integer.valueOf(count));
                        // Abandoning removes the region from the active set and from every
                        // per-region counter, bumps its renew count and marks it skipped. It then
                        // detaches the observer so no further status arrives and deletes the
                        // region, with RegionDropCallback carrying the id.
                        if (count > 3) {
                            OfflineMapDownloader.activeRegions.remove(connectedRegionId);
                            startTimes.remove(connectedRegionId);
                            pendingCounts.remove(connectedRegionId);
                            OfflineMapDownloader.progressCounts.remove(connectedRegionId);
                            HashMap newCounts = OfflineMapDownloader.renewCounts;
                            Integer previous = (Integer) newCounts.get(connectedRegionId);
                            newCounts.put(connectedRegionId, Integer.valueOf((previous != null ? previous.intValue() : 0) + 1));
                            OfflineMapDownloader.skippedRegions.add(connectedRegionId);
                            region.setObserver(null);
                            region.delete(new RegionDropCallback(connectedRegionId));
                            continue;
                        }
                        // Setting the download state to 0 and then 1 restarts the download, and
                        // the fresh start time gives it a new 15 s and 60 s window.
                        region.setDownloadState(0);
                        region.setDownloadState(1);
                        startTimes.put(connectedRegionId, Long.valueOf(now));
                    }
                    OfflineMapDownloader.triggerBackgroundTask();
                    OfflineMapDownloader.updateProgress();
                }
                // Self-cleanup: stop rescheduling when nothing to poll
                if (OfflineMapDownloader.activeRegions.isEmpty() && (OfflineMapDownloader.waitingRegions.isEmpty() || !OfflineMapDownloader.unmetered)) {
                    OfflineMapDownloader.backgroundTaskScheduled = false;
                } else {
                    OfflineMapDownloader.mainHandler.postDelayed(this, 20000L);
                }
                break;
            default:
                break;
        }
    }
}
