/*
 * Runnable whose kind byte selects one of four jobs. Kind 0 refreshes debug layout-bounds drawing
 * on every registered OwnerView. Kinds 1 and 2 pass work to OfflineMapDownloader to update
 * progress and to save cells. Any other kind cleans up stored offline map regions. It loads
 * per-cell last-use times, deletes regions whose cells have all gone unused, and deletes old
 * unfinished downloads that no wanted cell needs. It then stores the pruned cell map and queues
 * stale regions.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import kotlin.Result;
import kotlin.text.Charsets;

public final class MapTask implements Runnable {
    public final byte kind;

    public MapTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                NodeQueue nodeQueue = OwnerView.INSTANCES;
                // The instance list's content and size are read and walked while its lock is held.
                synchronized (nodeQueue) {
                    Object[] views = nodeQueue.content;
                    int size = nodeQueue.size;
                    // Below API level 30, each view's flag is refreshed from DebugFlags and its
                    // tree is invalidated only if the flag changed. From 30 on, every tree is
                    // invalidated unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        for (int i3 = 0; i3 < size; i3++) {
                            OwnerView ownerView = (OwnerView) views[i3];
                            boolean showLayoutBounds = ownerView.getShowLayoutBounds();
                            Class systemPropertiesClass = OwnerView.SYSTEM_PROPERTIES_CLASS;
                            ownerView.setShowLayoutBounds(DebugFlags.layoutBoundsEnabled());
                            if (showLayoutBounds != ownerView.getShowLayoutBounds()) {
                                OwnerView.invalidateTree(ownerView.getRoot());
                            }
                        }
                    } else {
                        for (int i4 = 0; i4 < size; i4++) {
                            OwnerView.invalidateTree(((OwnerView) views[i4]).getRoot());
                        }
                    }
                }
                return;
            case 1:
                // progressScheduled is reset before updateProgress runs, so it is already false
                // while the update executes.
                OfflineMapDownloader.progressScheduled = false;
                OfflineMapDownloader.updateProgress();
                return;
            case 2:
                OfflineMapDownloader.saveCells();
                return;
            default:
                AbstractCollection idleRegions = OfflineMapDownloader.waitingRegions;
                // Times are in seconds. unusedBefore lies 5,184,000 s (60 days) back and
                // unfinishedBefore lies 604,800 s (7 days) back. For example, at now = 10,000,000
                // they are 4,816,000 and 9,395,200.
                double currentTimeMillis = System.currentTimeMillis() / 1000.0d;
                double unusedBefore = currentTimeMillis - (8640.0d * 600.0d);
                double unfinishedBefore = currentTimeMillis - (600.0d * 1008.0d);
                // cells maps each cell name to its last-use time in seconds. Entries of deleted
                // regions are removed from it below, and the result is written back by storeCells.
                HashMap cells = OfflineMapDownloader.loadCells();
                regions:
                for (Map.Entry entry : (Set<Map.Entry>) CollectionUtils.toMap(OfflineMapDownloader.regionMap).entrySet()) {
                    String regionName = (String) entry.getKey();
                    OfflineRegion offlineRegion = (OfflineRegion) entry.getValue();
                    // Active and skipped regions are left untouched.
                    if (OfflineMapDownloader.activeRegions.contains(regionName) || OfflineMapDownloader.skippedRegions.contains(regionName)) {
                        continue;
                    }
                    List readCells = OfflineMapDownloader.readCells(offlineRegion);
                    // With no stored cell list, the region name itself is used as the region's
                    // only cell.
                    if (readCells == null) {
                        readCells = CollectionUtils.listOf(regionName);
                    }
                    // An empty cell list skips the check and falls through to deletion.
                    if (!readCells.isEmpty()) {
                        Iterator cellIterator = readCells.iterator();
                        while (cellIterator.hasNext()) {
                            Double lastUsed = (Double) cells.get((String) cellIterator.next());
                            // A cell older than unusedBefore lets the scan continue. A cell with
                            // no recorded time, or a newer one, ends the scan and keeps the
                            // region. For example, with unusedBefore = 4,816,000, a cell at
                            // 4,000,000 is stale but one at 5,000,000 keeps the region.
                            if (lastUsed != null && lastUsed.doubleValue() < unusedBefore) {
                                continue;
                            }
                            // The region still has a recently used cell; only unfinished downloads may go
                            if (!Checks.areEqual(regionName, "dark")) {
                                // The region named dark skips this check. For other regions, the
                                // status must be missing or incomplete, and at least one cell must
                                // lack a use time.
                                OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) OfflineMapDownloader.statusLabels.get(regionName);
                                if ((offlineRegionStatus == null || !offlineRegionStatus.isComplete()) && !readCells.isEmpty()) {
                                    Iterator it = readCells.iterator();
                                    while (it.hasNext()) {
                                        // A cell with no entry in cells makes the region a
                                        // candidate. The break below means this happens at most
                                        // once per region.
                                        if (!cells.containsKey((String) it.next())) {
                                            Set wantedCells = OfflineMapDownloader.wantedCells;
                                            if (!readCells.isEmpty()) {
                                                Iterator it2 = readCells.iterator();
                                                while (it2.hasNext()) {
                                                    // If any of the region's cells is wanted, the region
                                                    // is kept and the outer loop moves on to the next
                                                    // region.
                                                    if (wantedCells.contains((String) it2.next())) {
                                                        continue regions;
                                                    }
                                                }
                                            }
                                            Object parsed;
                                            try {
                                                // The creation time is the metadata JSON's t value.
                                                // A missing or NaN value, unreadable metadata or bad
                                                // JSON all end as null, which counts as 0 and so as
                                                // old.
                                                double optDouble = new JSONObject(new String(offlineRegion.getMetadata(), Charsets.UTF_8)).optDouble("t");
                                                parsed = optDouble;
                                                if (Double.isNaN(optDouble)) {
                                                    parsed = null;
                                                }
                                            } catch (Throwable th) {
                                                parsed = new Result.Failure(th);
                                            }
                                            Double createdAt = parsed instanceof Result.Failure ? null : (Double) parsed;
                                            double doubleValue = createdAt != null ? createdAt.doubleValue() : 0.0d;
                                            // With unfinishedBefore = 9,395,200, a region created
                                            // at 9,000,000 is removed and one created at 9,500,000
                                            // stays. Either way, its cells stay in the cells map.
                                            if (doubleValue < unfinishedBefore) {
                                                Log.i("ValleLinOffline", "Unfertige Offline-Region " + regionName + " gelöscht (alt, nicht für die aktuelle Route)");
                                                idleRegions.remove(regionName);
                                                OfflineMapDownloader.deactivateRegion(regionName, offlineRegion);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // Reached once a recent cell was found, whether or not the unfinished
                            // check removed the region, so the fully unused path below is skipped.
                            continue regions;
                        }
                    }
                    // Every cell of this region has gone unused for too long
                    idleRegions.remove(regionName);
                    OfflineMapDownloader.deactivateRegion(regionName, offlineRegion);
                    // The deleted region's cells are dropped from the map so that storeCells no
                    // longer records them.
                    Iterator it3 = readCells.iterator();
                    while (it3.hasNext()) {
                        cells.remove((String) it3.next());
                    }
                }
                // The pruned map is stored and queueStaleRegions is called only after every region
                // has been processed.
                OfflineMapDownloader.storeCells(cells);
                OfflineMapDownloader.queueStaleRegions();
                return;
        }
    }
}
