/*
 * Plans and drives offline map downloads along a route using MapLibre's OfflineManager.
 * onLocationChanged decodes a route polyline into an ordered set of wanted map cells and queues
 * the unstored ones in pendingTiles. triggerBackgroundTask turns queued cells into offline regions
 * and resumes paused regions, adding regions only while fewer than three are active. Region status
 * reports reach onRegionStatus, which marks finished cells in a cached map of cell id to
 * timestamp; storeCells and saveCells write that map to shared preferences. All state is static
 * and lives on the main looper: init and onLocationChanged repost themselves there, and
 * updateNetwork hands its result to mainHandler. init has to run first, because most methods read
 * appContext or offlineManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.vallelin.MainActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.MapLibre;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.offline.OfflineGeometryRegionDefinition;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionDefinition;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.text.Charsets;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OfflineMapDownloader {
    /**
     * Number of wanted zoom-13 batches created since the wanted set last changed. While it is zero
     * a detailed batch holds at most 10 cells; after that it holds up to 40. onLocationChanged
     * resets it to zero when the wanted set changes.
     */
    public static int premiumLoaded;
    /**
     * Wall-clock milliseconds when the current wanted set was computed. While it is zero, the
     * status text shows no elapsed time.
     */
    public static long startedAt;
    /**
     * Seconds from startedAt until progress first reached its total. It is null while loading and
     * is cleared again whenever the wanted set changes.
     */
    public static Integer finishedAfterSeconds;
    /**
     * Latest route as (encoded polyline, wifi-only flag). A true flag, or no route at all, blocks
     * every metered download in isRegionWanted and triggerBackgroundTask.
     */
    public static Pair locationItem;
    public static String overrideLocation;
    /**
     * Set when the 20-second follow-up task is posted. While it is true, triggerBackgroundTask
     * posts no second one.
     */
    public static boolean backgroundTaskScheduled;
    /**
     * Uptime milliseconds of the last updateProgress run, used by onRegionStatus to throttle
     * recalculation to once per 500 ms.
     */
    public static long lastProgressAt;
    public static boolean progressScheduled;
    /**
     * Lazily loaded map from cell id to epoch seconds (as a double) when the cell was stored or
     * last seen stored. It is null until loadCells first runs.
     */
    public static HashMap cellCache;
    /**
     * True while a delayed saveCellsTask is pending. saveCells clears it and cancels the task.
     */
    public static boolean saveCellsScheduled;
    public static ActivityListener progressListener;
    /**
     * Progress points as (done, total), with 100 points per wanted cell, as computed by
     * updateProgress.
     */
    public static Pair progress;
    /**
     * Diagnostic line rebuilt by triggerStatusUpdate from counts, region states and network state.
     */
    public static String statusText = "";
    public static Context appContext;
    public static OfflineManager offlineManager;
    /**
     * Gates all route-driven planning in onLocationChanged. When false, only locationItem and
     * overrideLocation are updated.
     */
    public static boolean enabled;
    public static boolean networkAvailable;
    /**
     * Whether the current network is free to use, meaning it has internet, is not metered and data
     * saver is off. When true, every region may download.
     */
    public static boolean unmetered;
    public static final OfflineMapDownloader INSTANCE = new OfflineMapDownloader();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single-thread executors. Because saveExecutor has one thread, snapshots submitted by
     * saveCells are written one after another in submission order.
     */
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
    /**
     * Display density, later passed as the pixel ratio of each region definition. It stays 2.0
     * until init reads the real value.
     */
    public static float density = 2.0F;
    public static String networkName = "";
    /**
     * MapCell queue, in route order, of cells that are neither stored nor part of an active
     * region. triggerBackgroundTask removes cells from it in batches.
     */
    public static final ArrayList pendingTiles = new ArrayList<>();
    /**
     * Region key to OfflineRegion. Keys are group keys such as "f…+10", or "dark".
     */
    public static final HashMap regionMap = new HashMap<>();
    /**
     * Region key to its latest OfflineRegionStatus. It supplies partial progress and the state
     * letters shown in the status text.
     */
    public static final HashMap statusLabels = new HashMap<>();
    /**
     * Keys of regions that are downloading or whose creation has been requested. The scheduling
     * loop keeps adding regions only while this set holds fewer than three.
     */
    public static final HashSet activeRegions = new HashSet<>();
    /**
     * Paused regions. Insertion order decides which candidate triggerBackgroundTask resumes first.
     */
    public static final LinkedHashSet waitingRegions = new LinkedHashSet<>();
    /**
     * Regions handed to deactivateRegion for deletion. queueStaleRegions and the region scan in
     * onLocationChanged ignore them.
     */
    public static final HashSet skippedRegions = new HashSet<>();
    /**
     * Per-region bookkeeping: last progress time, last completed resource count, and stall and
     * renew counters shown in the status text.
     */
    public static final HashMap progressTimes = new HashMap<>();
    public static final HashMap progressCounts = new HashMap<>();
    public static final HashMap stallCounts = new HashMap<>();
    public static final HashMap renewCounts = new HashMap<>();
    public static final HashMap regionNotes = new HashMap<>();
    /**
     * Batch group key to the ids of its cells, and cellToGroup for the reverse lookup.
     * updateProgress uses the reverse map to find a cell's region status.
     */
    public static final HashMap groupCells = new HashMap<>();
    public static final HashMap cellToGroup = new HashMap<>();
    /**
     * Ids of the cells along the current route. It starts empty, and updateProgress does nothing
     * while it stays empty.
     */
    public static Set wantedCells = EmptySet.INSTANCE;
    public static String skipReason = "";
    /**
     * Tasks posted on mainHandler for the throttled progress update and the debounced cell save.
     * Reusing these fixed instances lets removeCallbacks cancel them.
     */
    public static final MapTask progressTask = new MapTask((byte) 1);
    public static final MapTask saveCellsTask = new MapTask((byte) 2);

    /**
     * Requests creation of an offline region whose metadata lists its cell ids. Callers pass an
     * empty cell list for the "dark" overview region. Completion is handled by
     * RegionCreateCallback with the same key and cells.
     */
    public static void createRegion(OfflineRegionDefinition definition, String key, List cells) {
        try {
            // Metadaten: Regionsschluessel, Erstellzeit (s) und die enthaltenen Zell-Ids
            JSONObject metadata = new JSONObject().put("k", key).put("t", System.currentTimeMillis() / 1000L);
            // With no cells, no "c" entry is written, so readCells later returns null for this
            // region and callers fall back to the region key itself as its only cell.
            if (!cells.isEmpty()) {
                ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(cells, 10));
                Iterator iterator = cells.iterator();
                while (iterator.hasNext()) {
                    ids.add(((MapCell) iterator.next()).id());
                }
                metadata.put("c", new JSONArray(ids));
            }
            // The key is added before the asynchronous create, so the scheduling loop in
            // triggerBackgroundTask counts it toward the three-region limit right away.
            activeRegions.add(key);
            OfflineManager manager = offlineManager;
            if (manager == null) {
                Checks.throwUninitialized("manager");
                throw null;
            }
            String json = metadata.toString();
            // Metadata is stored as UTF-8 bytes, the same charset readCells uses to decode it.
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            manager.createOfflineRegion(definition, bytes, new RegionCreateCallback(key, cells));
        } catch (Throwable thrown) {
            // Any failure, including a JSON error, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cell ids stored under "c" in a region's metadata, in stored order. It returns
     * null instead of throwing when the metadata is not JSON or has no "c" array, which is the
     * case for regions created with an empty cell list.
     */
    public static List readCells(OfflineRegion region) {
        Object result;
        try {
            JSONArray array = new JSONObject(new String(region.getMetadata(), Charsets.UTF_8)).getJSONArray("c");
            IntRange range = RangesKt.until(0, array.length());
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
            result = list;
            Iterator iterator = range.iterator();
            while (((IntIterator) iterator).hasNext()) {
                list.add(array.getString(((IntIterator) iterator).nextInt()));
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (List) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Handles a status report for one region. It records the status, tracks progress for stall
     * detection, finalizes completed active regions and schedules a throttled progress update.
     */
    public static void onRegionStatus(String key, OfflineRegionStatus status) {
        statusLabels.put(key, status);
        long completed = status.getCompletedResourceCount();
        HashMap counts = progressCounts;
        Long previous = (Long) counts.get(key);
        long previousCount = previous != null ? previous.longValue() : 0L;
        HashMap stalls = stallCounts;
        HashMap times = progressTimes;
        // Only a growing completed count counts as progress. Equal or lower counts leave the last
        // progress time and the stall counter untouched.
        if (completed > previousCount) {
            counts.put(key, status.getCompletedResourceCount());
            times.put(key, System.currentTimeMillis());
            stalls.remove(key);
        }
        if (status.isComplete()) {
            HashSet active = activeRegions;
            if (active.contains(key)) {
                // Fertige Region: alle ihre Zellen als geladen vermerken
                HashMap cells = loadCells();
                double now = System.currentTimeMillis() / 1000.0;
                List list = (List) groupCells.get(key);
                HashMap regions = regionMap;
                // Cells are taken from the batch map first, then from region metadata, and finally
                // the key alone, so a region without a cell list still marks its own key, for
                // example "dark", as stored.
                if (list == null) {
                    OfflineRegion region = (OfflineRegion) regions.get(key);
                    if (region != null) {
                        list = readCells(region);
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = CollectionUtils.listOf(key);
                    }
                }
                for (String cell : (List<String>) list) {
                    cells.put(cell, now);
                }
                storeCells(cells);
                OfflineRegion region = (OfflineRegion) regions.get(key);
                if (region != null) {
                    // Download state 0 (OfflineRegion.STATE_INACTIVE) stops the finished region
                    // before it is removed from every scheduling set.
                    region.setDownloadState(0);
                }
                waitingRegions.remove(key);
                active.remove(key);
                times.remove(key);
                stalls.remove(key);
                counts.remove(key);
                // A slot is now free, so the scheduler runs again right away.
                triggerBackgroundTask();
            }
        }
        // Fortschritt hoechstens alle 500 ms neu berechnen
        long delay = 500L - (SystemClock.uptimeMillis() - lastProgressAt);
        // Example: if the last update ran 200 ms ago, delay is 300, so progressTask is posted once
        // to run in 300 ms. After 500 ms or more the update runs now.
        if (delay <= 0L) {
            updateProgress();
            return;
        }
        // Only one delayed progressTask is ever pending, so bursts of status reports collapse into
        // one update.
        if (progressScheduled) {
            return;
        }
        progressScheduled = true;
        mainHandler.postDelayed(progressTask, delay);
    }

    /**
     * Pauses a region, detaches its observer and asks the manager to delete it. Adding the key to
     * skippedRegions first keeps later scans from queueing or finalizing it while the deletion
     * runs.
     */
    public static void deactivateRegion(String key, OfflineRegion region) {
        skippedRegions.add(key);
        region.setObserver(null);
        region.setDownloadState(0);
        region.delete(new RegionDropCallback(key));
    }

    /**
     * Returns the shared cell map, reading it from the "cells" preference on first use. The same
     * map instance is returned on later calls, so callers that add entries change the cache
     * directly.
     */
    public static HashMap loadCells() {
        try {
            HashMap cached = cellCache;
            if (cached == null) {
                Object parsed;
                try {
                    Context app = appContext;
                    if (app == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    // "{}" is the fallback when nothing has been saved yet, which gives an empty
                    // map.
                    String json = app.getSharedPreferences("offline-map", Context.MODE_PRIVATE).getString("cells", "{}");
                    parsed = new JSONObject(Objects.requireNonNull(json));
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                JSONObject empty = new JSONObject();
                // Any failure while reading or parsing the preference yields an empty map, and
                // that empty map is cached.
                JSONObject object = (JSONObject) (parsed instanceof Result.Failure ? empty : parsed);
                Iterator<String> keys = object.keys();
                Sequence iterable = SequencesKt.asSequence(keys);
                HashMap cells = new HashMap<>();
                for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                    Object cell = iterator.next();
                    // Each value is read as a double, matching the fractional epoch seconds
                    // written by the callers.
                    cells.put(cell, object.getDouble((String) cell));
                }
                cellCache = cells;
                return cells;
            }
            return cached;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tells whether a region covers at least one cell of the current route. The region's cells
     * come from the batch map, then its metadata, then the key itself. An empty cell list gives
     * false.
     */
    public static boolean isWanted(String key) {
        List list = (List) groupCells.get(key);
        if (list == null) {
            OfflineRegion region = (OfflineRegion) regionMap.get(key);
            if (region != null) {
                list = readCells(region);
            } else {
                list = null;
            }
            if (list == null) {
                list = CollectionUtils.listOf(key);
            }
        }
        Set wanted = wantedCells;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (wanted.contains((String) iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Initializes the downloader once on the main thread. It starts MapLibre, gets the
     * OfflineManager, reads display density, takes the current network state, registers for
     * network changes and requests the list of stored regions.
     */
    public static void init(Context context) {
        // Calls from other threads are reposted to the main looper with the same context.
        if (!Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(new ContextTask(context, (byte) 0));
            return;
        }
        // A second call after a successful init returns here without doing anything.
        if (appContext != null) {
            return;
        }
        // Only the application context is kept, so the static field does not hold a shorter-lived
        // context.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        MapLibre.getInstance(applicationContext);
        Context app = appContext;
        if (app == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        OfflineManager manager = OfflineManager.getInstance(app);
        offlineManager = manager;
        Context densityContext = appContext;
        if (densityContext == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        density = densityContext.getResources().getDisplayMetrics().density;
        Context serviceContext = appContext;
        if (serviceContext == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        ConnectivityManager connectivityManager = serviceContext.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            // The current network is evaluated once right away. The registered callback then
            // reports each change of the default network.
            updateNetwork(connectivityManager,
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
            connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(connectivityManager));
        }
        OfflineManager listManager = offlineManager;
        if (listManager == null) {
            Checks.throwUninitialized("manager");
            throw null;
        }
        // Stored regions come back through RegionListCallback.
        listManager.listOfflineRegions(new RegionListCallback());
    }

    // Verschiebt die Zellgrenzen auf jeder Seite um 0.0002 Grad nach innen
    public static List expandBounds(OfflineMapDownloader downloader, double[] bounds) {
        // Input and output follow the order [south, west, north, east]. Example: a south edge at
        // 47.0 becomes 47.0002, about 22 m further north at 111320 m per degree.
        return CollectionUtils.listOf(new Double[]{bounds[0] + 0.0002, bounds[1] + 0.0002, bounds[2] - 0.0002,
                bounds[3] - 0.0002});
    }

    /**
     * Decides whether a region may download on the current network. On an unmetered network every
     * region may. On a metered network a region may only if the network is up, a route exists that
     * is not wifi-only, and the region is "dark" or covers a wanted cell.
     */
    public static boolean isRegionWanted(String key) {
        if (!unmetered) {
            // Ohne WLAN nur gewuenschte Regionen, und nur wenn die Route nicht auf WLAN wartet
            if (networkAvailable) {
                Pair item = locationItem;
                if (item != null && !(Boolean) item.getSecond() && (Checks.areEqual(key, "dark") || isWanted(key))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Moves every active region that may not download on the current network into waitingRegions
     * and pauses it.
     */
    public static void pauseUnwantedRegions() {
        HashSet active = activeRegions;
        // Iterates over a list copy so that keys can be removed from the active set inside the
        // loop.
        for (String key : (List<String>) CollectionUtils.toList(active)) {
            if (!isRegionWanted(key)) {
                OfflineRegion region = (OfflineRegion) regionMap.get(key);
                if (region == null) {
                    continue;
                }
                region.setDownloadState(0);
                active.remove(key);
                progressTimes.remove(key);
                stallCounts.remove(key);
                waitingRegions.add(key);
            }
        }
    }

    /**
     * Cancels any pending debounced save and writes a copy of the cell map on saveExecutor. The
     * copy keeps later main-thread changes to the cache out of the snapshot being written.
     */
    public static void saveCells() {
        mainHandler.removeCallbacks(saveCellsTask);
        saveCellsScheduled = false;
        HashMap snapshot = new HashMap<>(loadCells());
        SaveCellsTask task = new SaveCellsTask(snapshot);
        saveExecutor.execute(task);
    }

    /**
     * Recomputes progress points and refreshes the status text.
     */
    public static void updateProgress() {
        // The timestamp is taken before the empty check, so the 500 ms throttle in onRegionStatus
        // also counts runs that compute nothing.
        lastProgressAt = SystemClock.uptimeMillis();
        if (wantedCells.isEmpty()) {
            return;
        }
        // Je gewuenschter Zelle 100 Punkte, teilweise geladene anteilig bis 99
        HashMap cells = loadCells();
        int done = 0;
        for (String cell : (Set<String>) wantedCells) {
            if (cells.containsKey(cell)) {
                done += 100;
                continue;
            }
            String group = (String) cellToGroup.get(cell);
            if (group != null) {
                OfflineRegionStatus status = (OfflineRegionStatus) statusLabels.get(group);
                if (status == null) {
                    continue;
                }
                long required = status.getRequiredResourceCount();
                if (required > 0L && status.isRequiredResourceCountPrecise()) {
                    // Example: 4 wanted cells, 2 stored (200 points), one in a group whose precise
                    // status is 300 of 1000 (30 points), one without a status (0 points). That
                    // gives 230 of 400. The cap of 99 keeps an unfinished cell from counting as
                    // done.
                    done += (int) Math.min(99L, 100L * status.getCompletedResourceCount() / required);
                }
            }
        }
        int total = wantedCells.size() * 100;
        progress = new Pair(done, total);
        // finishedAfterSeconds is set once, the first time done reaches total, and stays until a
        // new wanted set clears it.
        if (done == total && finishedAfterSeconds == null) {
            finishedAfterSeconds = (int) ((System.currentTimeMillis() - startedAt) / 1000L);
        }
        triggerStatusUpdate();
    }

    /**
     * Schedules downloads while a network is available. It first frees slots held by regions off
     * the route when route cells are pending, then fills up to three active regions from waiting
     * regions or new batches from pendingTiles, and finally posts a follow-up run.
     */
    public static void triggerBackgroundTask() {
        if (networkAvailable) {
            HashMap regions = regionMap;
            HashSet active = activeRegions;
            LinkedHashSet waiting = waitingRegions;
            ArrayList queue = pendingTiles;
            // Steht eine gewuenschte Zelle oder Region an, weichen nicht gewuenschte aktive Regionen
            boolean wantedPending = false;
            int queueSize = queue.size();
            for (int index = 0; index < queueSize; index++) {
                if (wantedCells.contains(((MapCell) queue.get(index)).id())) {
                    wantedPending = true;
                    break;
                }
            }
            if (!wantedPending) {
                for (Object candidate : waiting) {
                    if (isWanted((String) candidate)) {
                        wantedPending = true;
                        break;
                    }
                }
            }
            if (wantedPending) {
                // Evicts in sorted key order while three or more regions are active. Example: with
                // four active regions, two of them off the route, both are paused and two remain.
                // "dark" is never evicted here.
                for (String key : (List<String>) CollectionUtils.sorted(active)) {
                    if (active.size() < 3) {
                        break;
                    }
                    if (!isWanted(key) && !Checks.areEqual(key, "dark")) {
                        OfflineRegion region = (OfflineRegion) regions.get(key);
                        if (region == null) {
                            continue;
                        }
                        region.setDownloadState(0);
                        active.remove(key);
                        progressTimes.remove(key);
                        stallCounts.remove(key);
                        waiting.add(key);
                    }
                }
            }
            // Hoechstens drei Regionen gleichzeitig laden
            while (active.size() < 3) {
                String nextKey = null;
                for (Object candidate : waiting) {
                    String candidateKey = (String) candidate;
                    if (isWanted(candidateKey) && isRegionWanted(candidateKey)) {
                        nextKey = candidateKey;
                        break;
                    }
                }
                // Waiting regions off the route resume only when no cells are queued. Until then,
                // new route batches take the free slots.
                if (nextKey == null && queue.isEmpty()) {
                    for (Object candidate : waiting) {
                        if (isRegionWanted((String) candidate)) {
                            nextKey = (String) candidate;
                            break;
                        }
                    }
                }
                if (nextKey != null) {
                    waiting.remove(nextKey);
                    OfflineRegion region = (OfflineRegion) regions.get(nextKey);
                    // A waiting key with no known region has already been removed from
                    // waitingRegions, so it is simply dropped.
                    if (region == null) {
                        continue;
                    }
                    activateRegion(nextKey, region);
                    continue;
                }
                if (queue.isEmpty()) {
                    break;
                }
                // Erste gewuenschte Zelle in der Warteschlange, sonst die erste ueberhaupt
                int first = -1;
                int size = queue.size();
                for (int index = 0; index < size; index++) {
                    if (wantedCells.contains(((MapCell) queue.get(index)).id())) {
                        first = index;
                        break;
                    }
                }
                if (first < 0) {
                    first = 0;
                }
                boolean detail = ((MapCell) queue.get(first)).zoom == 13;
                boolean wanted = wantedCells.contains(((MapCell) queue.get(first)).id());
                // On a metered network only cells on the route may be batched, and only when the
                // route is not wifi-only. Otherwise scheduling stops for this run.
                if (!unmetered) {
                    if (!wanted) {
                        break;
                    }
                    Pair item = locationItem;
                    if (item == null || (Boolean) item.getSecond()) {
                        break;
                    }
                }
                // Detailed batches allow 10 cells for the first one and 40 afterwards; overview
                // batches allow 12 cells.
                int limit = detail ? premiumLoaded == 0 ? 10 : 40 : 12;
                // Gleichartige Zellen (Zoomstufe und Wunsch) ab dieser Stelle zu einer Region buendeln
                IntRange range = RangesKt.until(first, queue.size());
                ArrayList indices = new ArrayList<>();
                Iterator rangeIterator = range.iterator();
                while (true) {
                    IntIterator spanIterator = (IntIterator) rangeIterator;
                    if (!spanIterator.hasNext()) {
                        break;
                    }
                    Object boxedIndex = spanIterator.next();
                    int index = ((Number) boxedIndex).intValue();
                    if ((((MapCell) queue.get(index)).zoom == 13) == detail
                            && wantedCells.contains(((MapCell) queue.get(index)).id()) == wanted) {
                        indices.add(boxedIndex);
                    }
                }
                // Example: first = 3, detail true, wanted true, and matching cells at indices 3, 5
                // and 6 with limit 10. All three form the batch. Non-matching cells in between
                // stay queued.
                List batchIndices = CollectionUtils.take(indices, limit);
                ArrayList batch = new ArrayList<>(CollectionUtils.sizeOrDefault(batchIndices, 10));
                Iterator indexIterator = batchIndices.iterator();
                while (indexIterator.hasNext()) {
                    batch.add((MapCell) queue.get(((Number) indexIterator.next()).intValue()));
                }
                // Von hinten entfernen, damit die Indizes gueltig bleiben
                Iterator reversed = batchIndices.listIterator(batchIndices.size());
                while (true) {
                    ListIterator listIterator = (ListIterator) reversed;
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    queue.remove(((Number) listIterator.previous()).intValue());
                }
                if (detail && wanted) {
                    premiumLoaded++;
                }
                // Example key: prefix "f", the first cell's id, then "+3" for three cells. "g"
                // marks an overview batch.
                String prefix = detail ? "f" : "g";
                String firstId = ((MapCell) batch.get(0)).id();
                int count = batch.size();
                String groupKey = new StringBuilder(prefix).append(firstId).append("+").append(count).toString();
                ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(batch, 10));
                int idCount = batch.size();
                int idIndex = 0;
                while (idIndex < idCount) {
                    Object cell = batch.get(idIndex);
                    idIndex++;
                    ids.add(((MapCell) cell).id());
                }
                // Both maps let onRegionStatus, isWanted and updateProgress look up cells before
                // the region's metadata has been read back.
                groupCells.put(groupKey, ids);
                int groupCount = batch.size();
                int groupIndex = 0;
                while (groupIndex < groupCount) {
                    Object cell = batch.get(groupIndex);
                    groupIndex++;
                    cellToGroup.put(((MapCell) cell).id(), groupKey);
                }
                ArrayList<List<List<Point>>> polygons = new ArrayList<>(CollectionUtils.sizeOrDefault(batch, 10));
                int polygonCount = batch.size();
                int polygonIndex = 0;
                while (polygonIndex < polygonCount) {
                    // Each cell becomes a closed rectangle ring. The fifth point repeats the
                    // first, as GeoJSON polygon rings require.
                    Point[] points = new Point[5];
                    Object cell = batch.get(polygonIndex);
                    polygonIndex++;
                    double[] bounds = ((MapCell) cell).bounds();
                    List inset = expandBounds(INSTANCE, bounds);
                    double south = ((Number) inset.get(0)).doubleValue();
                    double west = ((Number) inset.get(1)).doubleValue();
                    double north = ((Number) inset.get(2)).doubleValue();
                    double east = ((Number) inset.get(3)).doubleValue();
                    points[0] = Point.fromLngLat(west, south);
                    points[1] = Point.fromLngLat(east, south);
                    points[2] = Point.fromLngLat(east, north);
                    points[3] = Point.fromLngLat(west, north);
                    points[4] = Point.fromLngLat(west, south);
                    polygons.add(CollectionUtils.listOf(CollectionUtils.listOf(points)));
                }
                Pair zoomRange;
                // Detailed cells are fetched for zoom 12 to 14, overview cells for zoom 6 to 11.
                if (detail) {
                    zoomRange = new Pair(12.0, 14.0);
                } else {
                    zoomRange = new Pair(6.0, 11.0);
                }
                double minZoom = ((Number) zoomRange.getFirst()).doubleValue();
                double maxZoom = ((Number) zoomRange.getSecond()).doubleValue();
                createRegion(new OfflineGeometryRegionDefinition("https://tiles.openfreemap.org/styles/liberty",
                        MultiPolygon.fromLngLats(polygons), minZoom, maxZoom, density), groupKey, batch);
            }
            // No follow-up is posted when nothing is active and either nothing is waiting or the
            // network is metered, or when one is already pending. Otherwise BackgroundTask runs
            // once after 20 seconds.
            if (active.isEmpty() && (waiting.isEmpty() || !unmetered) || backgroundTaskScheduled) {
                return;
            }
            backgroundTaskScheduled = true;
            BackgroundTask task = new BackgroundTask((byte) 2);
            mainHandler.postDelayed(task, 20000L);
        }
    }

    /**
     * Puts stored regions that are neither active nor skipped, that still have unstored cells and
     * that cover no wanted cell into the waiting set, then runs the scheduler.
     */
    public static void queueStaleRegions() {
        if (!networkAvailable) {
            return;
        }
        HashMap cells = loadCells();
        // Regionen mit noch nicht gespeicherten Zellen und ohne gewuenschte Zelle warten lassen
        regions: for (Map.Entry entry : (Set<Map.Entry>) regionMap.entrySet()) {
            String key = (String) entry.getKey();
            OfflineRegion region = (OfflineRegion) entry.getValue();
            // "dark" is considered only while its own key is not yet marked as stored.
            if (!activeRegions.contains(key) && !skippedRegions.contains(key)
                    && (!Checks.areEqual(key, "dark") || !cells.containsKey("dark"))) {
                List list = readCells(region);
                if (list == null) {
                    list = CollectionUtils.listOf(key);
                }
                if (list.isEmpty()) {
                    continue;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!cells.containsKey((String) iterator.next())) {
                        Set wanted = wantedCells;
                        if (!list.isEmpty()) {
                            Iterator wantedIterator = list.iterator();
                            while (wantedIterator.hasNext()) {
                                if (wanted.contains((String) wantedIterator.next())) {
                                    // A region covering any wanted cell is left alone here. The
                                    // route handling in onLocationChanged deals with such regions.
                                    continue regions;
                                }
                            }
                        }
                        waitingRegions.add(key);
                        break;
                    }
                }
            }
        }
        triggerBackgroundTask();
    }

    /**
     * Replaces the cache with the given map and schedules a save 3 seconds later. If the caller
     * passes the cached instance, no copy is made. Further calls within those 3 seconds post
     * nothing new, so many updates collapse into one save.
     */
    public static void storeCells(HashMap cells) {
        if (cells != cellCache) {
            cellCache = new HashMap<>(cells);
        }
        if (saveCellsScheduled) {
            return;
        }
        saveCellsScheduled = true;
        MapTask task = saveCellsTask;
        mainHandler.postDelayed(task, 3000L);
    }

    /**
     * Starts a region downloading. The start time is recorded as its last progress, and status
     * reports then reach onRegionStatus through RegionStatusObserver.
     */
    public static void activateRegion(String key, OfflineRegion region) {
        activeRegions.add(key);
        Long now = System.currentTimeMillis();
        progressTimes.put(key, now);
        region.setObserver(new RegionStatusObserver(key));
        // Download state 1 is OfflineRegion.STATE_ACTIVE.
        region.setDownloadState(1);
    }

    /**
     * Rebuilds statusText: stored and queued counts for the route, one entry per active or waiting
     * region, queue and slot counts, network and timing. If progress exists, it asks the activity
     * to refresh after 2 seconds.
     */
    public static void triggerStatusUpdate() {
        HashMap cells = loadCells();
        Iterable wanted = (Iterable) wantedCells;
        boolean isCollection = wanted instanceof Collection;
        int queuedWanted = 0;
        int stored;
        if (isCollection && ((Collection) wanted).isEmpty()) {
            stored = 0;
        } else {
            stored = 0;
            for (String cell : (Iterable<String>) wanted) {
                // Counts wanted cells already stored. The negative check only trips if the int
                // count wraps around.
                if (cells.containsKey(cell) && ++stored < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        ArrayList queue = pendingTiles;
        if (!queue.isEmpty()) {
            int size = queue.size();
            int index = 0;
            while (index < size) {
                Object cell = queue.get(index);
                index++;
                if (wantedCells.contains(((MapCell) cell).id()) && ++queuedWanted < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        HashSet active = activeRegions;
        AbstractCollection waiting = waitingRegions;
        Iterable shown = CollectionUtils.sorted(CollectionUtils.plus(active, waiting));
        ArrayList lines = new ArrayList<>(CollectionUtils.sizeOrDefault(shown, 10));
        Iterator iterator = shown.iterator();
        while (iterator.hasNext()) {
            String note = "";
            String key = (String) iterator.next();
            OfflineRegionStatus status = (OfflineRegionStatus) statusLabels.get(key);
            // State letters: "u" means no status yet, "c" complete, "a" downloading (state 1), and
            // "i" otherwise.
            String state = status == null ? "u" : status.isComplete() ? "c" : status.getDownloadState() == 1 ? "a" : "i";
            String required = status != null && status.isRequiredResourceCountPrecise()
                    ? String.valueOf(status.getRequiredResourceCount()) : "?";
            String waitingMark = waiting.contains(key) ? "w" : "";
            long completed = status != null ? status.getCompletedResourceCount() : 0L;
            Number stalls = (Integer) stallCounts.get(key);
            String stallText;
            if (stalls != null) {
                stallText = StringFormats.withSuffix(stalls.intValue(), " n");
            } else {
                stallText = "";
            }
            Number renews = (Integer) renewCounts.get(key);
            String renewText;
            if (renews != null) {
                renewText = StringFormats.withSuffix(renews.intValue(), " neu");
            } else {
                renewText = "";
            }
            String regionNote = (String) regionNotes.get(key);
            if (regionNote != null) {
                note = " ".concat(regionNote);
            }
            // Example entry for a region without counters or note: "dark aw 3/?" means
            // downloading, waiting, 3 resources done, required count not yet precise.
            lines.add(key + " " + state + waitingMark + " " + completed + "/" + required + stallText + renewText
                    + note);
        }
        Number finished = finishedAfterSeconds;
        // Shows either the seconds it took to finish or the seconds since loading started. It
        // shows nothing if no route has been planned.
        String elapsed = finished != null ? StringFormats.concat(finished.intValue(), " fertig nach ", " s")
                : startedAt > 0L ? " l\u00e4dt seit " + (System.currentTimeMillis() - startedAt) / 1000L + " s" : "";
        ArrayList unwantedActive = new ArrayList<>();
        // Active regions off the route are listed in brackets after the active count in the
        // summary.
        for (Object key : active) {
            if (!isWanted((String) key)) {
                unwantedActive.add(key);
            }
        }
        String unwantedText = CollectionUtils.joinToString(CollectionUtils.sorted(unwantedActive), ",", null, null, null,
                62);
        String summary = CollectionUtils.joinToString(CollectionUtils.plus(CollectionUtils.listOf("Zellen " + stored + "/"
                + wantedCells.size() + " \u2713, " + queuedWanted + " q"), lines), " \u00b7 ", null, null, null, 62);
        int queued = queue.size();
        int activeCount = active.size();
        int waitingCount = waiting.size();
        String network;
        if (networkAvailable) {
            String kind = unmetered ? "wlan" : "mobil";
            String name = networkName;
            network = new StringBuilder(kind).append(" (").append(name).append(")").toString();
        } else {
            network = "offline";
        }
        String skipped = skipReason.length() != 0 ? StringFormats.concat(" \u00fcbersprungen: ", skipReason) : "";
        // Layout: route summary and region entries joined by " · ", then " | q" queued cells, " f"
        // active count with the off-route keys, " w" waiting count, the network, timing and any
        // skip reason.
        statusText = new StringBuilder(summary).append(" | q").append(queued).append(" f").append(activeCount)
                .append("[").append(unwantedText).append("] w").append(waitingCount).append(" ").append(network)
                .append(elapsed).append(skipped).toString();
        Pair current = progress;
        if (current != null) {
            ((Number) current.getFirst()).intValue();
            ((Number) current.getSecond()).intValue();
            ActivityListener listener = progressListener;
            if (listener != null) {
                MainActivity activity = (MainActivity) listener.activity;
                // The activity flag keeps only one deferred refresh pending. The early return
                // skips the rest only on this path, where nothing else follows anyway.
                if (!activity.offlineProgressScheduled) {
                    activity.offlineProgressScheduled = true;
                    View web = activity.web;
                    if (web == null) {
                        Checks.throwUninitialized("web");
                        throw null;
                    }
                    web.postDelayed(activity.deferredTask, 2000L);
                    return;
                }
            }
        }
    }

    /**
     * Turns network capabilities into availability and a free-to-use flag. It also builds a short
     * comma-separated description of the transports, a metered marker and a data-saver marker. The
     * result is posted to the main thread rather than written here, so this can run on the
     * connectivity callback's thread.
     */
    public static final void updateNetwork(ConnectivityManager manager, NetworkCapabilities capabilities) {
        boolean internet = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean notMetered = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        boolean dataSaver = manager.getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
        // Example: wifi with internet and not metered, but data saver on, gives free = false and
        // the description "wifi,sparmodus".
        boolean free = internet && notMetered && !dataSaver;
        String description = CollectionUtils.joinToString(ArrayExtKt.filterNotNull(new String[]{
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi" : null,
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cell"
                        : null,
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? "vpn" : null,
                internet && !notMetered ? "teuer" : null,
                dataSaver ? "sparmodus" : null}), ",", null, null, null, 62);
        NetworkStateUpdate update = new NetworkStateUpdate(internet, free, description);
        mainHandler.post(update);
    }

    /**
     * Plans downloads for a route given as an encoded polyline. It decides whether the route is
     * wifi-only, derives the wanted cells, cleans up old regions, refreshes stored timestamps,
     * queues missing cells and starts scheduling.
     */
    public final void onLocationChanged(String segmentLatLon, boolean userInitiated) {
        if (!Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            RouteUpdateTask task = new RouteUpdateTask(segmentLatLon, userInitiated);
            mainHandler.post(task);
            return;
        }
        if (appContext != null) {
            // Nur ueber WLAN laden, ausser dieselbe Route war schon freigegeben
            boolean onlyOnWifi;
            // A user-initiated route is wifi-only unless the same polyline is already stored with
            // the flag false. Example: the same route sent first without user initiation, then
            // with it, keeps flag false.
            if (userInitiated) {
                Pair item = locationItem;
                if (Checks.areEqual(item != null ? (String) item.getFirst() : null, segmentLatLon)) {
                    Pair current = locationItem;
                    if (current != null && !(Boolean) current.getSecond()) {
                        onlyOnWifi = false;
                    } else {
                        onlyOnWifi = true;
                    }
                } else {
                    onlyOnWifi = true;
                }
            } else {
                onlyOnWifi = false;
            }
            // A released route clears overrideLocation.
            if (!onlyOnWifi) {
                overrideLocation = null;
            }
            locationItem = new Pair(segmentLatLon, onlyOnWifi);
            if (enabled) {
                boolean available = networkAvailable;
                // Work proceeds on a free network, or on any network when the route is not
                // wifi-only. Otherwise the skip reason is shown.
                if (available && (!onlyOnWifi || unmetered)) {
                    skipReason = "";
                    HashMap firstSeen = new HashMap<>();
                    HashSet cells = new HashSet<>();
                    ArrayList points = new ArrayList<>();
                    Ref.IntRef cursor = new Ref.IntRef();
                    int lat = 0;
                    int lng = 0;
                    // Kodierte Polyline (Genauigkeit 1e-6) in Punkte zerlegen
                    while (cursor.element < segmentLatLon.length()) {
                        Integer deltaLat = DragCallback.decodePolylineValue(cursor, segmentLatLon);
                        if (deltaLat == null) {
                            break;
                        }
                        int latStep = deltaLat;
                        Integer deltaLng = DragCallback.decodePolylineValue(cursor, segmentLatLon);
                        if (deltaLng == null) {
                            break;
                        }
                        int lngStep = deltaLng;
                        // Values are deltas, so coordinates are running sums. Example: deltas
                        // 47123456 then 10 give latitudes 47.123456 and 47.123466.
                        lat += latStep;
                        lng += lngStep;
                        points.add(new GeoPoint(lat / 1E06, lng / 1E06));
                    }
                    GeoPoint previous = (GeoPoint) CollectionUtils.firstOrNull(points);
                    List empty = EmptyList.INSTANCE;
                    Iterable route;
                    if (previous != null) {
                        // Zwischenpunkte einfuegen, sodass kein Abstand 250 m uebersteigt
                        ArrayList densified = CollectionUtils.arrayListOf(new GeoPoint[]{previous});
                        route = densified;
                        Iterator iterator = CollectionUtils.dropFirst(points).iterator();
                        while (true) {
                            double lastLng = previous.lng;
                            double lastLat = previous.lat;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            previous = (GeoPoint) iterator.next();
                            double nextLat = previous.lat;
                            double nextLng = previous.lng;
                            // Equirectangular approximation: 111320 m per degree of latitude, with
                            // longitude scaled by the cosine of the next point's latitude.
                            double dy = (nextLat - lastLat) * 111320.0;
                            double dLng = nextLng - lastLng;
                            double dx = Math.cos(nextLat * 3.141592653589793 / 180.0) * (111320.0 * dLng);
                            // Example: points 600 m apart give steps = 2, inserting points at
                            // fractions 1/3 and 2/3, so the gaps are 200 m. Gaps under 250 m add
                            // nothing.
                            int steps = (int) (Math.sqrt(dy * dy + dx * dx) / 250.0);
                            if (1 <= steps) {
                                int step = 1;
                                while (true) {
                                    double fraction = (double) step / (steps + 1);
                                    double stepLat = (previous.lat - lastLat) * fraction + lastLat;
                                    densified.add(new GeoPoint(stepLat, fraction * dLng + lastLng));
                                    if (step == steps) {
                                        break;
                                    }
                                    step++;
                                }
                            }
                            densified.add(previous);
                        }
                    } else {
                        route = empty;
                    }
                    int pointIndex = 0;
                    for (Object element : route) {
                        int nextIndex = pointIndex + 1;
                        if (pointIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GeoPoint point = (GeoPoint) element;
                        // The set is reused per point and cleared first, so it only holds the
                        // current point's cells at zoom 10 and zoom 13.
                        cells.clear();
                        DragCallback.collectNeighborTiles(point, 10, 0.1, cells);
                        DragCallback.collectNeighborTiles(point, 13, 0.2, cells);
                        Iterator iterator = cells.iterator();
                        while (iterator.hasNext()) {
                            Object cell = iterator.next();
                            // putIfAbsent keeps the index of the first route point that reaches a
                            // cell. That index leads the ordering below.
                            firstSeen.putIfAbsent((MapCell) cell, pointIndex);
                        }
                        pointIndex = nextIndex;
                    }
                    Set seenCells = firstSeen.keySet();
                    List ordered = CollectionUtils.sortedWith((Iterable) seenCells,
                            CollectionUtils.compareBy(new ValueDispatcher(firstSeen, (byte) 25),
                                    new SelectorFunction((byte) 29), new CellSelector((byte) 0),
                                    new CellSelector((byte) 1)));
                    // Without cells nothing more is planned, although locationItem has already
                    // been updated.
                    if (ordered.isEmpty()) {
                        return;
                    }
                    double now = System.currentTimeMillis() / 1000.0;
                    HashMap stored = loadCells();
                    HashSet wanted = new HashSet<>();
                    Iterator orderedIterator = ordered.iterator();
                    while (orderedIterator.hasNext()) {
                        wanted.add(((MapCell) orderedIterator.next()).id());
                    }
                    // Only a changed set restarts timing and the detailed batch size. Repeating
                    // the same route keeps both.
                    if (!wanted.equals(wantedCells)) {
                        startedAt = System.currentTimeMillis();
                        finishedAfterSeconds = null;
                        premiumLoaded = 0;
                    }
                    wantedCells = wanted;
                    HashMap regions = regionMap;
                    // Iterates a copy of the region map, because deactivateRegion starts deletions
                    // while the loop runs.
                    Iterator entries = CollectionUtils.copy(regions).entrySet().iterator();
                    HashSet skipped;
                    HashSet active;
                    // Unfertige Regionen mit gewuenschten Zellen verwerfen, fertige als gespeichert vermerken
                    regionLoop: while (true) {
                        boolean hasNext = entries.hasNext();
                        skipped = skippedRegions;
                        active = activeRegions;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = (String) entry.getKey();
                        OfflineRegion region = (OfflineRegion) entry.getValue();
                        // "dark", active and skipped regions are excluded from this cleanup.
                        if (!Checks.areEqual(key, "dark") && !active.contains(key) && !skipped.contains(key)) {
                            List regionCells = readCells(region);
                            if (regionCells == null) {
                                regionCells = CollectionUtils.listOf(key);
                            }
                            OfflineRegionStatus status = (OfflineRegionStatus) statusLabels.get(key);
                            // An unfinished region with unstored cells is deleted if it covers any
                            // wanted cell, so those cells are queued afresh below. An unfinished
                            // region with no wanted cell is kept untouched.
                            if ((status == null || !status.isComplete()) && !regionCells.isEmpty()) {
                                Iterator cellIterator = regionCells.iterator();
                                while (cellIterator.hasNext()) {
                                    if (!stored.containsKey((String) cellIterator.next())) {
                                        if (regionCells.isEmpty()) {
                                            continue regionLoop;
                                        }
                                        Iterator wantedIterator = regionCells.iterator();
                                        while (wantedIterator.hasNext()) {
                                            if (wanted.contains((String) wantedIterator.next())) {
                                                waitingRegions.remove(key);
                                                deactivateRegion(key, region);
                                                break;
                                            }
                                        }
                                        continue regionLoop;
                                    }
                                }
                            }
                            // A complete region, or one whose cells are all stored, marks its
                            // cells as stored. putIfAbsent keeps existing timestamps.
                            Iterator storedIterator = regionCells.iterator();
                            while (storedIterator.hasNext()) {
                                stored.putIfAbsent((String) storedIterator.next(), now);
                            }
                        }
                    }
                    // Stored cells on the route get a fresh timestamp.
                    for (MapCell cell : (List<MapCell>) ordered) {
                        if (stored.containsKey(cell.id())) {
                            stored.put(cell.id(), now);
                        }
                    }
                    storeCells(stored);
                    // Cells already queued or held by an active region must not be queued twice.
                    // For an active region without a batch entry, its key stands in as its cell.
                    HashSet known = new HashSet<>();
                    ArrayList queue = pendingTiles;
                    int size = queue.size();
                    int queueIndex = 0;
                    while (queueIndex < size) {
                        Object cell = queue.get(queueIndex);
                        queueIndex++;
                        known.add(((MapCell) cell).id());
                    }
                    for (String key : (HashSet<String>) active) {
                        List ids = (List) groupCells.get(key);
                        if (ids == null) {
                            ids = CollectionUtils.listOf(key);
                        }
                        known.addAll(ids);
                    }
                    // New cells are appended in route order, so cells nearer the start of the
                    // route are batched first.
                    for (MapCell cell : (List<MapCell>) ordered) {
                        if (!stored.containsKey(cell.id()) && !known.contains(cell.id())) {
                            queue.add(cell);
                        }
                    }
                    // Dunkle Uebersichtskarte einmalig auf Zoomstufe 6 laden
                    if (!stored.containsKey("dark") && !active.contains("dark") && !skipped.contains("dark")
                            && !regions.containsKey("dark")) {
                        List inset = expandBounds(this, ((MapCell) CollectionUtils.first(ordered)).bounds());
                        double south = ((Number) inset.get(0)).doubleValue();
                        double west = ((Number) inset.get(1)).doubleValue();
                        double north = ((Number) inset.get(2)).doubleValue();
                        double east = ((Number) inset.get(3)).doubleValue();
                        // LatLngBounds.from takes north, east, south, west, so the inset array
                        // order is rearranged here. The "dark" region covers only the first cell
                        // on the route, at zoom 6.
                        LatLngBounds bounds = LatLngBounds.from(north, east, south, west);
                        float pixelRatio = density;
                        createRegion(new OfflineTilePyramidRegionDefinition("https://tiles.openfreemap.org/styles/dark",
                                bounds, 6.0, 6.0, pixelRatio), "dark", empty);
                    }
                    // Progress is recalculated for the new wanted set before scheduling starts.
                    updateProgress();
                    triggerBackgroundTask();
                    return;
                }
                // "kein WLAN" means a network exists but the route is wifi-only on a metered
                // connection; "kein Netz" means no network.
                skipReason = available ? "kein WLAN" : "kein Netz";
                triggerStatusUpdate();
                return;
            }
        }
    }

    // Wirft geprueft deklarierte Ausnahmen ungeprueft weiter
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast does nothing at run time, so the original throwable, checked
        // or not, is thrown unchanged. The declared return type lets callers write "throw
        // rethrow(e)", so the compiler treats the call as ending the method. It never returns.
        throw (T) thrown;
    }
}
