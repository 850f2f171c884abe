/*
 * Runs one navigation ride at a time on a single shared object: init must run first, because the
 * lazily built core, voice and simulator all need the application context it stores. applyConfig
 * then persists the ride's settings, fetches the route (optionally re-planned from a simulated
 * start distance), starts the Ferrostar core and launches the tracking, watch, poll and rain-check
 * coroutines. checkForRain can publish a rain proposal, which acceptProposal or declineProposal
 * consumes, or which is accepted automatically after 20 s. finishRide turns the ride log into an
 * upload file and pending feedback; syncRideOnce later uploads queued files with a growing retry
 * delay. stopRide cancels the jobs and clears the UI flows.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.location.Location
import android.os.SystemClock
import android.util.Log
import app.vallelin.R
import com.google.android.gms.location.LocationServices
import unnamed.NavigationController as FerrostarCore
import com.stadiamaps.ferrostar.core.isNavigating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uniffi.ferrostar.CourseFiltering
import uniffi.ferrostar.NavigationControllerConfig
import uniffi.ferrostar.Route
import uniffi.ferrostar.RouteDeviationTracking
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import uniffi.ferrostar.WaypointAdvanceMode
import uniffi.ferrostar.createRouteFromOsrm
import uniffi.ferrostar.stepAdvanceDistanceEntryAndExit
import uniffi.ferrostar.stepAdvanceDistanceToEndOfStep
import java.io.File
import java.net.URLEncoder
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal object NavigationViewModel {
    private const val TAG = "ValleLinNav"
    private const val KEY_LANG = "lang"
    private const val KEY_PENDING_FEEDBACK = "pendingFeedback"
    private const val RIDES_DIR = "rides"

    /**
     * Cleared by applyConfig so each ride starts with no deviation reported.
     */
    @Volatile var deviationReported = false
    @JvmField var statusJob: Job? = null
    var fuelJob: Job? = null
    /**
     * Length in metres of the first route in the last loaded route JSON, set by loadRouteExtras;
     * distanceTravelledKm falls back to it when no distance baseline is set.
     */
    @JvmField @Volatile var routeDistanceM = 0.0
    /**
     * Epoch milliseconds before which syncRideOnce returns at once; 0 means no wait.
     */
    @Volatile var nextUploadAt = 0L
    var routeInfoJob: Job? = null
    var rainCheckJob: Job? = null
    @JvmField @Volatile var routeId: String? = null
    /**
     * Set 600,000 ms (10 minutes) ahead by declineProposal and reset to 0 by applyConfig.
     */
    @JvmField @Volatile var proposalMutedUntil = 0L
    /**
     * Makes the icy-road warning in checkForRain be spoken only once per ride; applyConfig resets
     * it.
     */
    @Volatile var icyWarned = false
    /**
     * Log of the running ride, null once finishRide has taken it and until the next applyConfig;
     * logProposal and checkForRain write into it only while it is set.
     */
    @JvmField @Volatile var currentRideHolder: RideLog? = null
    var trackingJob: Job? = null
    var nearbyJob: Job? = null
    var pollJob: Job? = null
    /**
     * The three lateinit fields are set only by init; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Context
    lateinit var settings: AppSettings
    lateinit var api: MeasureFormatter

    @JvmField val _rainSegments = MutableStateFlow(RainOverlay.EMPTY)
    // Read through its getter: CarNavigationScreen calls INSTANCE.getRainSegments().
    val rainSegments: StateFlow<RainOverlay> = _rainSegments.asStateFlow()
    @JvmField val _routeNotices = MutableStateFlow<List<Any>>(emptyList())
    val routeNotices: StateFlow<List<Any>> = _routeNotices.asStateFlow()
    @JvmField val _proposal = MutableStateFlow<RainProposal?>(null)
    @JvmField val proposal: StateFlow<RainProposal?> = _proposal.asStateFlow()
    @JvmField val _arrived = MutableStateFlow(false)
    val arrived: StateFlow<Boolean> = _arrived.asStateFlow()
    /**
     * SupervisorJob keeps one failing child (for example a failed fuel lookup) from cancelling the
     * sibling ride coroutines; work runs on the IO dispatcher unless a launch switches to Main.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val _banner = MutableStateFlow<Any?>(null)
    val banner: StateFlow<Any?> = _banner.asStateFlow()
    @JvmField val _nearby = MutableStateFlow<Any?>(null)
    val nearby: StateFlow<Any?> = _nearby.asStateFlow()

    // Configuration of the ride that is currently running.
    @JvmField @Volatile var rideJsonHolder = JSONObject()

    /**
     * Created on first access with the application context, so it must not be touched before init.
     */
    @get:JvmStatic val voice: SpeechManager by lazy { SpeechManager(app) }
    @get:JvmStatic val simulator: SimulationController by lazy { SimulationController(LocationServices.getFusedLocationProviderClient(app)) }

    /**
     * Waypoints count as reached within a range of 100.0, deviation is decided by
     * DeviationDetector, and the raw course is used without filtering.
     */
    @JvmField val navConfig = NavigationControllerConfig(
        WaypointAdvanceMode.WaypointWithinRange(100.0),
        stepAdvanceDistanceEntryAndExit(30u, 5u, 32u),
        stepAdvanceDistanceToEndOfStep(10u, 32u),
        RouteDeviationTracking.Custom(DeviationDetector()),
        CourseFiltering.RAW
    )
    val mapStyle = MapStyle.DEFAULT
    val headingFilter = HeadingFilter()
    val spokenCache = SpokenCache()

    /**
     * First access builds the core with the simulator as its location source, which in turn needs
     * app, so this too depends on init having run.
     */
    @get:JvmStatic val core: FerrostarCore by lazy { NavigationTasks.createCore(simulator, navConfig) }
    // The screens' view of the core (phone and car), built once on the core.
    private val sessionHolder: NavigationSession by lazy { ServiceFactory(7.toByte()).invoke() as NavigationSession }
    @JvmStatic fun session(): NavigationSession = sessionHolder
    val routeCache = CachedValue(RouteCacheFile, CachedRoute.serializer()) { CachedRoute() }
    val stats: RideStats by lazy { RideStats(app) }

    /**
     * True until applyConfig starts a ride and again after stopRide; isRideActive reads it first.
     */
    @Volatile var stopped = true
    // Set while the user has left a running navigation for the planner.
    @JvmField @Volatile var backgrounded = false
    // The route provider of the core, the fuel station chosen in the list, the latest
    // performance sample.
    @JvmField val mutationPolicy = MutationPolicy(0.toByte())
    @JvmField val fuelSelection = MutableStateFlow<Any?>(null)
    @JvmField val latestSample = MutableStateFlow<PerfSample?>(null)
    // The performance overlay of the car screen shows the latest sample.
    @JvmField val overlayState: StateFlow<PerfSample?> = latestSample
    // The navigation screen's alerts, in the order it shows them: the rain proposal, the place
    // chosen in the detour panel, the detour panel.
    @JvmField val alertState: StateFlow<RainProposal?> = _proposal
    @JvmField val configState: StateFlow<Any?> = fuelSelection
    @JvmField val locationAlertState: StateFlow<Any?> = _banner
    // The failure of the last waypoint skip, null after a skip that worked.
    @JvmField val skipError = MutableStateFlow<SkipEvent?>(null)
    var watchJob: Job? = null
    @JvmField val _rerouteDialog = MutableStateFlow<RerouteDialog?>(null)
    val rerouteDialog: StateFlow<RerouteDialog?> = _rerouteDialog.asStateFlow()
    @JvmField val routeHistory = CopyOnWriteArrayList<Any>()
    private val _alternative = MutableStateFlow<Any?>(null)
    val alternative: StateFlow<Any?> = _alternative.asStateFlow()
    @JvmField val _distanceBaseline = MutableStateFlow<DistanceBaseline?>(null)
    val distanceBaseline: StateFlow<DistanceBaseline?> = _distanceBaseline.asStateFlow()
    @Volatile var fuelState = FuelState()
    /**
     * Guards syncRideOnce so only one upload pass runs at a time; it is released in a finally
     * block.
     */
    private val uploadLock = AtomicBoolean(false)
    /**
     * Retry delay for failed uploads: starts at 60 s, doubles after each failure up to one hour,
     * and returns to 60 s after any successful upload.
     */
    @Volatile private var retryDelayMs = 60_000L

    /**
     * Appends one timestamped entry with the proposal's figures and the given action to the
     * running ride's proposals array; without a running ride it does nothing. The lock matches the
     * one finishRide holds while serialising the same array.
     */
    fun logProposal(proposal: RainProposal, action: String) {
        val ride = currentRideHolder ?: return
        synchronized(ride) {
            ride.proposals.put(
                JSONObject().put("t", System.currentTimeMillis()).put("action", action)
                    .put("maxMmPerHour", proposal.maxMmPerHour)
                    .put("currentWetMinutes", proposal.currentWetMinutes)
                    .put("newWetMinutes", proposal.newWetMinutes)
                    .put("extraMinutes", proposal.extraMinutes)
            )
        }
    }

    /**
     * Cancels the previous loading job first so only notices for the latest route arrive; position
     * is null when the core is not navigating, and nothing happens without a routeId.
     */
    @JvmStatic fun refreshRouteInfo() {
        val id = routeId ?: return
        val navigating = core.state.value.tripState as? TripState.Navigating
        val position = navigating?.userLocation?.coordinates
        routeInfoJob?.cancel()
        routeInfoJob = scope.launch { NavigationTasks.loadRouteNotices(position, id) }
    }

    /**
     * Posts the current position, the given waypoints and legs (plus a filtered heading) to
     * api/navigate, parses route and route id on the calling coroutine, and hands both to
     * applyReroute on the main thread. Errors from the request or parsing propagate to the caller.
     */
    @JvmStatic suspend fun rerouteThrough(navigating: TripState.Navigating, waypoints: List<Pair<Double, Double>>, legs: List<*>?) {
        val position = navigating.userLocation.coordinates
        val json = api.post(
            "api/navigate",
            withHeading(buildNavigateRequest(position.lat, position.lng, waypoints, legs), navigating.userLocation)
        )
        val route = parseRoute(json)
        val newRouteId = parseRouteId(json)
        withContext(Dispatchers.Main) { NavigationTasks.applyReroute(json, route, newRouteId) }
    }

    // Doubles the wait before the next upload attempt, capped at one hour.
    private fun scheduleUploadRetry(e: Exception) {
        Log.w(TAG, "Fahrt hochladen fehlgeschlagen, n\u00e4chster Versuch fr\u00fchestens in ${retryDelayMs / 1000L} s", e)
        // Example: with retryDelayMs at 60 s the next attempt is allowed in 60 s and the delay
        // becomes 120 s; the series 60, 120, 240, 480, 960, 1920 s then caps at 3600 s, because
        // 3840 exceeds it.
        nextUploadAt = System.currentTimeMillis() + retryDelayMs
        val doubled = retryDelayMs * 2L
        retryDelayMs = if (doubled > 3_600_000L) 3_600_000L else doubled
    }

    /**
     * Rides are kept in noBackupFilesDir; mkdirs runs on every access so the directory exists even
     * if it was removed.
     */
    @get:JvmStatic val ridesDir: File
        get() = File(app.noBackupFilesDir, RIDES_DIR).also { it.mkdirs() }

    /**
     * Returns null when the response has no "vallelin" object or its routeId is absent or empty.
     */
    @JvmStatic fun parseRouteId(json: String): String? {
        val vallelin = JSONObject(json).optJSONObject("vallelin") ?: return null
        val id = vallelin.optString("routeId")
        return if (id.isNotEmpty()) id else null
    }

    /**
     * Always cancels the running lookup and clears the shown result first, so disabling leaves the
     * flow null and enabling restarts from an empty state.
     */
    @JvmStatic fun refreshNearby(enabled: Boolean) {
        nearbyJob?.cancel()
        _nearby.value = null
        if (!enabled) return
        nearbyJob = scope.launch { NavigationTasks.loadNearby() }
    }

    // A proposal is only valid for the route and waypoint count it was computed for.
    @JvmStatic fun isProposalCurrent(proposal: RainProposal): Boolean {
        if (proposal.currentRouteId != routeId) return false
        val navigating = core.state.value.tripState as? TripState.Navigating
        // Null when the core is not navigating, which makes every proposal stale.
        val remaining = navigating?.remainingWaypoints?.size
        return remaining != null && proposal.remainingWaypointCount == remaining
    }

    /**
     * Sets stopped before anything else so an in-flight checkForRain fails its isRideActive check
     * and publishes no proposal. It does not finish the ride log; that is finishRide's job.
     */
    @JvmStatic fun stopRide() {
        stopped = true
        rainCheckJob?.cancel()
        trackingJob?.cancel()
        refreshNearby(false)
        _banner.value = null
        _proposal.value = null
        _alternative.value = null
        _distanceBaseline.value = null
        fuelJob?.cancel()
        simulator.active.value = false
        core.stopNavigation()
        voice.post { voice.stop() }
        scope.launch { NavigationTasks.afterStop() }
    }

    /**
     * Without a stored language the plain application context is returned; otherwise a context
     * whose configuration uses that language tag, for example "de", so getString returns those
     * resources.
     */
    val localizedContext: Context
        get() {
            val sp = settings.prefs
            val ctx = app
            val lang = sp.getString(KEY_LANG, "") ?: ""
            if (lang.isEmpty()) return ctx
            val cfg = Configuration().apply {
                setLocale(Locale.forLanguageTag(sp.getString(KEY_LANG, "") ?: ""))
            }
            return ctx.createConfigurationContext(cfg)
        }

    /**
     * Each pass handles queued ride files one by one. The tried set ensures every file is
     * attempted at most once per call, even if its delete fails. Unparsable files and HTTP 400 or
     * 413 rejections are deleted and the loop moves on; any other HTTP status or exception
     * schedules a retry and ends the pass, leaving the file for later.
     */
    @JvmStatic fun syncRideOnce() {
        if (System.currentTimeMillis() < nextUploadAt || !uploadLock.compareAndSet(false, true)) return
        try {
            migrateLegacyRides()
            val tried = HashSet<String>()
            while (true) {
                // pendingRideFiles is listed again on every round, which also applies its age and
                // count pruning and picks up files deleted in the meantime.
                val file = pendingRideFiles().firstOrNull { it.name !in tried } ?: return
                tried.add(file.name)
                val ride = try {
                    JSONObject(file.readText())
                } catch (e: Exception) {
                    Log.w(TAG, "Fahrt unlesbar, verworfen: ${file.name}", e)
                    file.delete()
                    continue
                }
                try {
                    api.post("api/rides", ride)
                    file.delete()
                    retryDelayMs = 60_000L
                } catch (e: HttpStatusException) {
                    val code = e.code
                    if (code != 400 && code != 413) {
                        scheduleUploadRetry(e)
                        return
                    }
                    Log.w(TAG, "Fahrt vom Server abgelehnt (HTTP $code), verworfen: ${file.name}", e)
                    file.delete()
                } catch (e: Exception) {
                    scheduleUploadRetry(e)
                    return
                }
            }
        } finally {
            // Released on every exit, including the early returns inside the loop.
            uploadLock.set(false)
        }
    }

    // Skips the next waypoint: a new route through the waypoints after it, spoken with the
    // skipped waypoint's name from the ride when it has one.
    @JvmStatic fun askSkip() {
        val navigating = core.state.value.tripState as? TripState.Navigating ?: return
        val waypoints = navigating.remainingWaypoints
        // At least two remaining waypoints are needed, so the final destination can never be
        // skipped.
        if (waypoints.size < 2) return
        val next = waypoints[0].coordinate
        val rideWaypoints = rideJsonHolder.optJSONArray("waypoints") ?: JSONArray()
        // The first ride-config waypoint within 100 m of the next waypoint (by haversine distance)
        // supplies the spoken name; an empty or missing name becomes null.
        val name = (0 until rideWaypoints.length()).mapNotNull { rideWaypoints.optJSONObject(it) }
            .firstOrNull {
                OpeningHoursUtils.haversineDistance(it.optDouble("lat"), it.optDouble("lon"), next.lat, next.lng) <= 100.0
            }?.optString("name")?.takeIf { it.isNotEmpty() }
        // Clears the previous skip's error before the new attempt starts.
        skipError.value = null
        scope.launch { SkipSpeechCoroutine(waypoints, navigating, SkipEvent(name, 0.0, null)).invoke(this) }
    }

    // Takes a place of the detour panel (a fuel station, or a place of the voice search) as the
    // next stop: the panel closes and a new route through it follows, announced by voice.
    @JvmStatic fun addStop(place: LayerConfig, voiceSearch: Boolean) {
        val navigating = core.state.value.tripState as? TripState.Navigating ?: return
        // Cancels any announcement still running so only one stop is being added at a time.
        statusJob?.cancel()
        fuelSelection.value = null
        _banner.value = null
        // RouteStopAnnouncer is used as the suspend block of the launched coroutine; the cast lets
        // scope.launch accept it.
        @Suppress("UNCHECKED_CAST")
        val announce = RouteStopAnnouncer(navigating, place, voiceSearch, null) as suspend CoroutineScope.() -> Unit
        statusJob = scope.launch(block = announce)
    }

    /**
     * The flow is cleared before the launch so a second call, or the automatic acceptance in
     * checkForRain, finds null and does nothing.
     */
    fun acceptProposal() {
        val value = _proposal.value ?: return
        _proposal.value = null
        scope.launch(Dispatchers.Main) { NavigationTasks.applyProposal(value) }
    }

    /**
     * Returns an empty overlay when the response has no "vallelin" object; each missing array
     * inside it becomes an empty list.
     */
    @JvmStatic fun parseWetSegments(json: String): RainOverlay {
        val vallelin = JSONObject(json).optJSONObject("vallelin") ?: return RainOverlay.EMPTY
        return RainOverlay(
            parseIntArrays("wetSegments", vallelin),
            parseIntArrays("unknownSegments", vallelin),
            parseIntArrays("jamSegments", vallelin),
            parseIntList("rampsOn", vallelin),
            parseIntList("rampsOff", vallelin),
            parseStringList("rampSignsOn", vallelin),
            parseStringList("rampSignsOff", vallelin)
        )
    }

    private fun parseIntList(name: String, obj: JSONObject): List<Int> {
        val a = obj.optJSONArray(name) ?: return emptyList()
        // getInt throws JSONException for an entry that is not a number, which ends the whole
        // parse.
        return (0 until a.length()).map { a.getInt(it) }
    }

    private fun parseIntArrays(name: String, obj: JSONObject): List<IntArray> {
        val a = obj.optJSONArray(name) ?: return emptyList()
        return (0 until a.length()).map { i ->
            val inner = a.getJSONArray(i)
            // Each inner array becomes one IntArray, for example [[3,7],[12,15]] becomes two
            // arrays of two ints.
            IntArray(inner.length()) { inner.getInt(it) }
        }
    }

    private fun parseStringList(name: String, obj: JSONObject): List<String> {
        val a = obj.optJSONArray(name) ?: return emptyList()
        return (0 until a.length()).map { a.optString(it, "default") }
    }

    /**
     * Besides clearing the proposal and logging it as declined, it mutes new proposals for 10
     * minutes via proposalMutedUntil and speaks a confirmation in the ride language.
     */
    fun declineProposal() {
        val value = _proposal.value ?: return
        _proposal.value = null
        logProposal(value, "declined")
        proposalMutedUntil = System.currentTimeMillis() + 600_000L
        voice.speak(localizedContext.getString(R.string.rain_proposal_kept))
    }

    /**
     * Route length minus the core's remaining distance, in km; the baseline's length takes
     * precedence over routeDistanceM. Example: 42,000 m route with 30,500 m remaining gives 11.5
     * km. A negative result, when more remains than the reference length, is returned as 0.0.
     */
    @JvmStatic fun distanceTravelledKm(): Double? {
        val navigating = core.state.value.tripState as? TripState.Navigating ?: return null
        val baseline = _distanceBaseline.value
        val km = ((baseline?.routeDistanceM ?: routeDistanceM) - navigating.progress.distanceRemaining) / 1000.0
        return if (km < 0.0) 0.0 else km
    }

    /**
     * Clearing currentRideHolder first makes a second call return at once and stops further writes
     * to this log. Simulated rides and tracks with fewer than two points are not uploaded;
     * feedback is stored only for real rides lasting at least 300,000 ms (5 minutes), replacing
     * any earlier pending feedback.
     */
    @JvmStatic fun finishRide(arrived: Boolean) {
        val ride = currentRideHolder ?: return
        currentRideHolder = null
        if (arrived) {
            _arrived.value = true
            scope.launch(Dispatchers.Main) { NavigationTasks.onArrived() }
        }
        rainCheckJob?.cancel()
        _proposal.value = null
        val now = System.currentTimeMillis()
        if (!ride.config.optBoolean("simulate") && ride.track.length() >= 2) {
            // The JSON text is built inside the ride lock so concurrent appends to track,
            // proposals or perf cannot change it while it is serialised.
            val json = synchronized(ride) {
                val upload = JSONObject()
                    .put("name", ride.config.optString("name", "ValleLin"))
                    .put("startedAt", Instant.ofEpochMilli(ride.startedAt).toString())
                    .put("endedAt", Instant.ofEpochMilli(now).toString())
                    .put("arrived", arrived)
                    .put("track", ride.track)
                    .put("routeIds", JSONArray(ride.routeIds))
                    .put("proposals", ride.proposals)
                    .put("perf", ride.perf)
                // Deviations have their own lock; each entry is copied out and turned into a
                // JSONArray.
                val deviations = synchronized(ride.deviations) { ride.deviations.entries.toList() }
                if (deviations.isNotEmpty()) {
                    upload.put("deviation", JSONArray(deviations.map { JSONArray(it) }))
                }
                var text = upload.toString()
                // Oversized uploads drop the performance samples.
                if (text.length > 3_000_000) {
                    // The threshold is 3,000,000 characters of JSON text; after removing perf the
                    // smaller text is used without checking its length again.
                    upload.remove("perf")
                    text = upload.toString()
                }
                text
            }
            // Writing the file happens on the IO scope, after the text is complete.
            scope.launch { NavigationTasks.saveRide(ride, json) }
        }
        if (!ride.config.optBoolean("simulate") && now - ride.startedAt >= 300_000L) {
            val feedback = synchronized(ride) {
                JSONObject()
                    .put("name", ride.config.optString("name", "ValleLin"))
                    .put("startedAt", ride.startedAt)
                    .put("endedAt", now)
                    .put("arrived", arrived)
                    .put("routeIds", JSONArray(ride.routeIds))
                    .put("waypoints", ride.config.optJSONArray("waypoints") ?: JSONArray())
                    .put("preferences", ride.config.optJSONObject("preferences") ?: JSONObject())
                    .put("track", ride.track)
                    .put("checks", ride.checks)
                    .toString()
            }
            val editor = settings.securePrefs.edit()
            if (feedback.isEmpty()) {
                editor.remove(KEY_PENDING_FEEDBACK)
            } else {
                editor.putString(KEY_PENDING_FEEDBACK, feedback)
            }
            // apply writes the preferences asynchronously.
            editor.apply()
        }
        pollJob?.cancel()
    }

    /**
     * Only while simulating: the simulator's track gets the points and speeds of the new route
     * under the simulator lock, so a running simulation continues on the new path; with no track
     * nothing changes.
     */
    @JvmStatic fun syncSimulator(route: Route) {
        if (!simulator.active.value) return
        val (points, extras) = UiHelpers.toPointsAndSpeeds(route)
        synchronized(simulator.lock) {
            simulator.track?.setPath(points, extras)
        }
    }

    /**
     * Publishes a reroute dialog without a target, then computes the reroute in the background
     * from the navigation state read here; does nothing when not navigating.
     */
    fun startReroute(choice: RerouteChoice, keepTarget: Boolean) {
        val navigating = core.state.value.tripState as? TripState.Navigating ?: return
        _rerouteDialog.value = RerouteDialog(target = null)
        scope.launch { NavigationTasks.reroute(navigating, choice, keepTarget) }
    }

    /**
     * Returns at once on later calls, so settings, api and the notification channel are set up
     * only once. The application context is stored rather than the caller's. settings must exist
     * before api, and the core is only reached after app is set, because its lazy construction
     * needs the context.
     */
    @JvmStatic fun init(context: Context) {
        if (::app.isInitialized) return
        app = context.applicationContext
        settings = AppSettings(app)
        api = MeasureFormatter(settings, 28.toByte())
        core.spokenInstructionObserver = voice
        OfflineMapDownloader.init(app)
        scope.launch { NavigationTasks.onInit() }
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Registers the "alert" channel with high importance; Android keeps the existing channel
        // if it is created again.
        notifications!!.createNotificationChannel(
            NotificationChannel("alert", app.getString(R.string.channel_alert), NotificationManager.IMPORTANCE_HIGH)
        )
    }

    /**
     * stopped and the lateinit check come first, so asking before init never forces the lazy core
     * into being.
     */
    @get:JvmStatic val isRideActive: Boolean
        get() = !stopped && ::app.isInitialized && core.state.value.isNavigating()

    /**
     * Values from 9.95 up are shown as whole km; smaller ones with one decimal in the context's
     * first locale. Example: 3.46 becomes 34.6, rounded to 35, giving 3.5 ("3,5" in a German
     * locale); 12.4 gives "12".
     */
    fun formatKm(context: Context, km: Double): String {
        if (km >= 9.95) return OpeningHoursUtils.roundHalfAway(km).toInt().toString()
        return String.format(
            context.resources.configuration.locales[0], "%.1f", OpeningHoursUtils.roundHalfAway(km * 10.0) / 10.0
        )
    }

    // Moves rides queued in the old preferences list into the rides directory.
    private fun migrateLegacyRides() {
        val prefs = app.getSharedPreferences("vallelin", Context.MODE_PRIVATE)
        // Nothing to migrate when the old key is absent.
        val legacy = prefs.getString("pendingRides", null) ?: return
        runCatching {
            val rides = JSONArray(legacy)
            val dir = ridesDir
            for (i in 0 until rides.length()) {
                // Each entry gets its own file; the index keeps names distinct when entries share
                // the same millisecond.
                File(dir, "alt-${System.currentTimeMillis()}-$i.json").writeText(rides.getJSONObject(i).toString())
            }
        }.exceptionOrNull()?.let { Log.w(TAG, "Alte Fahrten-Liste unlesbar", it) }
        // The key is removed even after a parse failure, so an unreadable old list is dropped
        // rather than retried; commit writes synchronously, before the files are read.
        prefs.edit().remove("pendingRides").commit()
    }

    /**
     * The request carries the position and waypoints as lat/lon objects. It copies the ride's
     * preferences, and avoidOverlap and avoidJams only when the ride config has those keys
     * (defaulting to true if they are not booleans). Legs are sent only when given.
     */
    fun buildNavigateRequest(lat: Double, lon: Double, waypoints: List<Pair<Double, Double>>, legs: List<*>?): JSONObject {
        val request = JSONObject()
            .put("position", JSONObject().put("lat", lat).put("lon", lon))
            .put("remainingWaypoints", JSONArray(waypoints.map { (wpLat, wpLon) ->
                JSONObject().put("lat", wpLat).put("lon", wpLon)
            }))
        rideJsonHolder.optJSONObject("preferences")?.let { request.put("preferences", it) }
        if (legs != null) {
            request.put("legs", JSONArray(legs))
        }
        if (rideJsonHolder.has("avoidOverlap")) {
            request.put("avoidOverlap", rideJsonHolder.optBoolean("avoidOverlap", true))
        }
        if (rideJsonHolder.has("avoidJams")) {
            request.put("avoidJams", rideJsonHolder.optBoolean("avoidJams", true))
        }
        return request
    }

    @JvmStatic fun routeQueryParams(navigating: TripState.Navigating): String {
        val id = routeId
        // Route and position parameters appear only when both routeId and a travelled distance
        // exist, for example "&route=abc&at=12.35"; Locale.ROOT keeps the decimal point
        // independent of the device language.
        val routeParams = if (id != null) {
            distanceTravelledKm()?.let { km ->
                String.format(Locale.ROOT, "&route=%s&at=%.2f", URLEncoder.encode(id, "UTF-8"), km)
            } ?: ""
        } else {
            ""
        }
        var headingParam = ""
        val course = navigating.userLocation.courseOverGround
        if (course != null) {
            // The reported course is only trusted while moving.
            if ((navigating.userLocation.speed?.value ?: 0.0) >= 3.0) {
                headingParam = "&heading=" + course.degrees.toInt()
            }
        }
        return routeParams + headingParam
    }

    /**
     * Uses only the first entry of "routes" and the whole "waypoints" array, passed as UTF-8 bytes
     * to the core's OSRM parser; a missing key throws JSONException.
     */
    @JvmStatic fun parseRoute(json: String): Route {
        val obj = JSONObject(json)
        val routeBytes = obj.getJSONArray("routes").getJSONObject(0).toString().toByteArray(Charsets.UTF_8)
        val waypointBytes = obj.getJSONArray("waypoints").toString().toByteArray(Charsets.UTF_8)
        return createRouteFromOsrm(routeBytes, waypointBytes, 6u)
    }

    // Returns at most 20 recent ride files; older or surplus ones are deleted.
    private fun pendingRideFiles(): List<File> {
        val now = System.currentTimeMillis()
        val files = ridesDir.listFiles() ?: emptyArray()
        val sorted = files.filter { it.isFile && it.name.endsWith(".json") }
            .sortedByDescending { it.lastModified() }
        val expired = ArrayList<File>()
        val recent = ArrayList<File>()
        for (file in sorted) {
            // 2,592,000,000 ms is 30 days. Example: 25 files all younger than that keeps the
            // newest 20 and deletes 5.
            if (now - file.lastModified() > 2_592_000_000L) expired.add(file) else recent.add(file)
        }
        for (file in expired + recent.drop(20)) {
            Log.w(TAG, "Fahrt nicht hochgeladen, verworfen (zu alt oder zu viele): ${file.name}")
            file.delete()
        }
        return recent.take(20)
    }

    /**
     * With a destination-targeted dialog the reroute goes to the destination; otherwise
     * startReroute runs, keeping the target whenever the dialog had any target set.
     */
    fun chooseReroute(choice: RerouteChoice) {
        val current = _rerouteDialog.value
        if (current?.target == RerouteTarget.DESTINATION) {
            val navigating = core.state.value.tripState as? TripState.Navigating ?: return
            _rerouteDialog.value = RerouteDialog(target = RerouteTarget.DESTINATION)
            scope.launch { NavigationTasks.rerouteToDestination(navigating, choice) }
            return
        }
        startReroute(choice, current?.target != null)
    }

    /**
     * The heading comes from headingFilter, fed with the monotonic elapsed-realtime clock in
     * seconds; if the filter gives none the request is returned unchanged. In both cases the same
     * request object is returned, since put mutates and returns it.
     */
    @JvmStatic fun withHeading(request: JSONObject, location: UserLocation): JSONObject {
        val lat = location.coordinates.lat
        val lng = location.coordinates.lng
        val speed = location.speed?.value
        val course = location.courseOverGround?.degrees?.toDouble()
        val now = SystemClock.elapsedRealtimeNanos() / 1e9
        val heading = headingFilter.update(lat, lng, speed, course, now)
        return if (heading != null) request.put("heading", heading.toInt()) else request
    }

    private fun isFuelTarget(lat: Double, lon: Double): Boolean = NavigationTasks.isFuelTarget(lat, lon)

    /**
     * Calls api.request and api.post directly and waits for their results, so the caller is
     * blocked for the route download. Order matters: settings and voice first, then route loading,
     * then resetting per-ride state, and only then starting the core, the ride log and the
     * coroutines that depend on it.
     */
    fun applyConfig(config: JSONObject) {
        rideJsonHolder = config
        routeHistory.clear()
        _alternative.value = null
        // A non-empty apiKey is trimmed and kept in the secure preferences; empty values leave the
        // stored key as it is.
        config.optString("apiKey").takeIf { it.isNotEmpty() }?.let {
            settings.securePrefs.edit().putString("apiKey", it.trim()).apply()
        }
        config.optString("lang").takeIf { it.isNotEmpty() }?.let {
            settings.prefs.edit().putString(KEY_LANG, it).apply()
        }
        config.optString("units").takeIf { it.isNotEmpty() }?.let {
            settings.prefs.edit().putString("units", it).apply()
        }
        config.optString("voiceMode").takeIf { it.isNotEmpty() }?.let {
            settings.prefs.edit().putString("voiceMode", it).apply()
        }
        if (config.has("voice")) {
            val prefs = settings.prefs
            prefs.edit().putString("voiceName", config.optString("voice")).apply()
        }
        if (config.has("voiceVolume")) {
            val prefs = settings.prefs
            // The config gives a percentage, stored as a fraction clamped to 0.3..1.0: 20 becomes
            // 0.3, 80 becomes 0.8, and a missing or non-numeric value falls back to 100, giving
            // 1.0.
            val volume = config.optDouble("voiceVolume", 100.0).toFloat() / 100f
            prefs.edit().putFloat("voiceVolume", volume.coerceIn(0.3f, 1.0f)).apply()
        }
        voice.post { voice.reloadSettings() }
        // getString throws when routeId is missing, aborting before any navigation state changes.
        routeId = config.getString("routeId")
        var json = api.request("api/routes/$routeId/navigation", "GET", null)
        var route = parseRoute(json)
        // A start offset is honoured only for simulated rides.
        val fromKm = if (config.optBoolean("simulate")) config.optDouble("simulateFromKm", 0.0) else 0.0
        if (fromKm > 0.0) {
            val startM = fromKm * 1000.0
            val points = UiHelpers.toPointsAndSpeeds(route).first
            // Point and bearing at the requested distance along the route.
            var start: Triple<Double, Double, Double>? = null
            var travelled = 0.0
            // Walks the route until the cumulative length reaches startM. Example: startM 1500,
            // 1200 m travelled and a 600 m segment gives t = 0.5, the segment's midpoint, with
            // that segment's bearing. Zero-length segments are skipped; if the route is shorter
            // than startM, start stays null and the original route is used.
            for (i in 1 until points.size) {
                val from = points[i - 1]
                val to = points[i]
                val segment = OpeningHoursUtils.haversineDistance(from.first, from.second, to.first, to.second)
                if (segment > 0.0 && travelled + segment >= startM) {
                    val t = ((startM - travelled) / segment).coerceIn(0.0, 1.0)
                    start = Triple(
                        (to.first - from.first) * t + from.first,
                        (to.second - from.second) * t + from.second,
                        GeoBearing.between(from, to)
                    )
                    break
                }
                travelled += segment
            }
            val response = start?.let { (lat, lon, heading) ->
                val waypoints = route.waypoints.drop(1).map { Pair(it.coordinate.lat, it.coordinate.lng) }
                // cumulative[i] is the distance along the route from its first point to point i.
                val cumulative = DoubleArray(points.size)
                for (i in 1 until points.size) {
                    cumulative[i] = cumulative[i - 1] + OpeningHoursUtils.haversineDistance(
                        points[i - 1].first, points[i - 1].second, points[i].first, points[i].second
                    )
                }
                // Keep the final destination and every waypoint that lies beyond the start point.
                val remaining = ArrayList<Pair<Double, Double>>()
                var searchFrom = 0
                // Each intermediate waypoint is matched to its nearest route point, searching only
                // from the previous match onward so matches keep the route's order. It is kept if
                // that point lies beyond startM. The last waypoint, the destination, is always
                // kept.
                waypoints.forEachIndexed { index, waypoint ->
                    val keep = if (index != waypoints.size - 1) {
                        val nearest = (searchFrom until points.size).minByOrNull {
                            OpeningHoursUtils.haversineDistance(waypoint.first, waypoint.second, points[it].first, points[it].second)
                        }
                        if (nearest != null) searchFrom = nearest
                        cumulative[searchFrom] > startM
                    } else {
                        true
                    }
                    if (keep) remaining.add(waypoint)
                }
                // Only the last remaining.size entries of the ride's legs are sent, matching the
                // waypoints that remain.
                val request = buildNavigateRequest(
                    lat, lon, remaining, OpeningHoursUtils.lastElements(rideJsonHolder.optJSONArray("legs"), remaining.size)
                ).put("heading", heading.toInt())
                api.post("api/navigate", request)
            }
            // With no start point the original route and JSON stay in use; the new response's
            // route id replaces the old one only when it has one.
            if (response != null) {
                route = parseRoute(response)
                routeId = parseRouteId(response) ?: routeId
                json = response
            }
        }
        // The rain overlay always comes from the route JSON actually used.
        _rainSegments.value = parseWetSegments(json)
        if (config.optBoolean("simulate")) {
            val speed = config.optDouble("simulateSpeed", 1.0)
            val (points, extras) = UiHelpers.toPointsAndSpeeds(route)
            val track = RouteTracker()
            track.rngState = System.currentTimeMillis() / 1000L
            track.setPath(points, extras)
            synchronized(simulator.lock) {
                simulator.track = track
            }
            // A NaN speed becomes 1.0; others are clamped to 1..10.
            simulator.speedFactor = if (speed.isNaN()) 1.0 else speed.coerceIn(1.0, 10.0)
            simulator.speedFactorState.value = simulator.speedFactor
            simulator.startedAt = System.currentTimeMillis()
            simulator.pausedMs = 0L
            simulator.paused.value = false
            // Seeded with the route's first point, dated 120 s before the simulation start with an
            // accuracy of 65 m; null for a route without points.
            simulator.lastLocation = points.firstOrNull()?.let { (lat, lon) ->
                Location("gps").apply {
                    latitude = lat
                    longitude = lon
                    accuracy = 65f
                    time = simulator.startedAt - 120_000L
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() - 120_000_000_000L
                }
            }
            simulator.active.value = true
        } else {
            simulator.active.value = false
        }
        // Per-ride state from the previous ride is reset here: deviation flag, heading filter's
        // last fix, spoken-instruction cache and snapped position, each under the lock its users
        // take.
        deviationReported = false
        synchronized(headingFilter) {
            headingFilter.lastFix = null
        }
        synchronized(spokenCache) {
            spokenCache.entries.clear()
        }
        simulator.snapped = null
        // Clear the core's remembered position so the new ride does not start from the old one.
        runCatching {
            // Reaches a private field of the core by reflection; if that fails, the failure is
            // only logged and navigation starts anyway.
            val field = FerrostarCore::class.java.getDeclaredField("_lastLocation")
            field.isAccessible = true
            field.set(core, null)
        }.exceptionOrNull()?.let { Log.w(TAG, "Ferrostar-Standort nicht zur\u00fcckgesetzt", it) }
        // Set before startNavigation so isRideActive can turn true as soon as the core navigates.
        stopped = false
        core.startNavigation(route)
        // A non-positive range falls back to 230; the starting fuel defaults to the full range and
        // is clamped to 0..range, so 300 with range 230 gives 230.
        val range = config.optDouble("fuelRange", 230.0).takeIf { it > 0.0 } ?: 230.0
        val reserve = config.optDouble("fuelReserve", 25.0)
        val fuelStart = config.optDouble("fuelStart", range).coerceIn(0.0, range)
        fuelState = FuelState(range, reserve, fuelStart)
        _distanceBaseline.value = null
        // fromKm is null here, so the fuel level stays the configured starting value.
        loadRouteExtras(json, routeId, null)
        _proposal.value = null
        proposalMutedUntil = 0L
        icyWarned = false
        val ride = RideLog(config)
        // routeId cannot be null here because getString above either returned a value or threw.
        ride.routeIds.add(routeId!!)
        currentRideHolder = ride
        // Each job is cancelled before being relaunched, so a repeated applyConfig never leaves
        // two copies of the same loop running.
        trackingJob?.cancel()
        trackingJob = scope.launch { NavigationTasks.trackRide() }
        // One watcher at a time: the previous ride's watcher saw it end when it was stopped.
        watchJob?.cancel()
        watchJob = scope.launch { NavigationTasks.watchTrip() }
        pollJob?.cancel()
        pollJob = scope.launch { NavigationTasks.poll() }
        rainCheckJob?.cancel()
        rainCheckJob = scope.launch { NavigationTasks.checkRainLoop() }
    }

    /**
     * Returns when the core is not navigating. It sends the check request and logs the answer to
     * the ride. It then speaks any icy-road warning once and builds a proposal only for a
     * "reroute" action with at least one rounded minute of wet riding saved. The proposal is
     * published only while the ride is active, the route and waypoint count are unchanged and no
     * other proposal is pending.
     */
    @JvmStatic suspend fun checkForRain() {
        val navigating = core.state.value.tripState as? TripState.Navigating ?: return
        val position = navigating.userLocation.coordinates
        val currentRouteId = routeId
        val waypointCount = navigating.remainingWaypoints.size
        val request = JSONObject()
            .put("position", JSONObject().put("lat", position.lat).put("lon", position.lng))
            .put("remainingWaypoints", JSONArray(navigating.remainingWaypoints.map {
                JSONObject().put("lat", it.coordinate.lat).put("lon", it.coordinate.lng)
            }))
            .put("currentRouteId", currentRouteId)
        val body = withHeading(request, navigating.userLocation)
        rideJsonHolder.optJSONObject("preferences")?.let { body.put("preferences", it) }
        if (rideJsonHolder.has("avoidJams")) {
            body.put("avoidJams", rideJsonHolder.optBoolean("avoidJams", true))
        }
        if (rideJsonHolder.optBoolean("simulate")) {
            body.put("simulate", true)
        }
        val result = JSONObject(api.request("api/check", "POST", body.toString()))
        currentRideHolder?.let { ride ->
            synchronized(ride) {
                ride.checks.put(
                    JSONObject().put("t", System.currentTimeMillis())
                        .put("lat", position.lat).put("lon", position.lng)
                        .put("action", result.optString("action"))
                        .put("reason", result.optString("reason"))
                        .put("currentWetMinutes", result.optDouble("currentWetMinutes"))
                        .put("newWetMinutes", result.optDouble("newWetMinutes"))
                )
            }
        }
        // An icy-road warning is spoken once per ride.
        val icyWarning = result.optString("icyWarning")
            .takeIf { it.isNotEmpty() && it != "null" && !icyWarned }
        // The literal text "null" is also treated as no warning.
        if (icyWarning != null) {
            icyWarned = true
            voice.speak(icyWarning)
        }
        if (result.optString("action") != "reroute") return
        val currentWet = result.optDouble("currentWetMinutes", 0.0)
        val newWet = result.optDouble("newWetMinutes", 0.0)
        // Example: 7.4 and 6.6 round to 7 and 7, a saving of 0, so no proposal; 9.6 and 3.2 round
        // to 10 and 3, a saving of 7, so the alternative route is fetched.
        if (OpeningHoursUtils.roundHalfAway(currentWet).toInt() - OpeningHoursUtils.roundHalfAway(newWet).toInt() < 1) return
        val newRouteId = result.getJSONObject("route").getString("id")
        val json = api.request("api/routes/$newRouteId/navigation", "GET", null)
        val route = parseRoute(json)
        // The ride may have been stopped while the route was downloading; then nothing is
        // proposed.
        if (!isRideActive) return
        val proposal = RainProposal(
            route,
            newRouteId,
            parseWetSegments(json),
            System.currentTimeMillis() + 20_000L,
            result.optDouble("currentMaxMmPerHour", 2.0),
            result.optDouble("extraMinutes", 0.0),
            OpeningHoursUtils.roundHalfAway(result.optDouble("currentWetMinutes", 0.0)).toInt(),
            OpeningHoursUtils.roundHalfAway(result.optDouble("newWetMinutes", 0.0)).toInt(),
            result.optDouble("currentFirstWetKm").takeIf { !it.isNaN() },
            json,
            result.optDouble("extraKm").takeIf { !it.isNaN() },
            currentRouteId,
            waypointCount
        )
        // The route or remaining waypoints changed while the check ran, for example after a skip
        // or reroute.
        if (!isProposalCurrent(proposal)) {
            Log.i(TAG, "Regen-Vorschlag veraltet, verworfen")
            return
        }
        // An earlier proposal is still waiting for an answer, so the newer one is dropped rather
        // than replacing it.
        if (_proposal.value != null) {
            Log.i(TAG, "Regen-Vorschlag veraltet, verworfen")
            return
        }
        _proposal.value = proposal
        val context = localizedContext
        voice.speak(
            listOfNotNull(
                proposal.introText(context, true),
                context.getString(R.string.rain_say_countdown, 20),
                proposal.detailText(context, true),
                context.getString(R.string.rain_say_keep)
            ).joinToString(" ")
        )
        // The proposal is taken automatically unless it was answered in the meantime.
        delay(20_000L)
        // Identity comparison: accepting or declining in the meantime cleared the flow, so only
        // this same unanswered proposal is accepted.
        if (_proposal.value === proposal) {
            acceptProposal()
        }
    }

    /**
     * Resets notices and starts their reload, stores the first route's length, passes its geometry
     * to the offline map downloader and recomputes fuel state with the km positions of fuel stops
     * among the waypoints. It also clears the distance baseline. Fuel stations along the route are
     * loaded only when a new route id is given.
     */
    @JvmStatic fun loadRouteExtras(json: String, newRouteId: String?, fromKm: Double?) {
        _routeNotices.value = emptyList()
        refreshRouteInfo()
        val obj = JSONObject(json)
        val firstRoute = obj.getJSONArray("routes").getJSONObject(0)
        routeDistanceM = firstRoute.optDouble("distance", 0.0)
        firstRoute.optString("geometry").takeIf { it.isNotEmpty() }?.let {
            OfflineMapDownloader.INSTANCE.onLocationChanged(it, false)
        }
        val fuel = fuelState
        val fuelNow = if (fromKm != null) {
            // Refuelled at the last fuel stop passed, otherwise used up since the start.
            val lastStop = fuel.fuelStopsKm.lastOrNull { it <= fromKm + 0.3 }
            (if (lastStop != null) fuel.rangeKm - (fromKm - lastStop) else fuel.currentKm - fromKm)
                .coerceIn(0.0, fuel.rangeKm)
        } else {
            fuel.currentKm
        }
        val legs = firstRoute.optJSONArray("legs") ?: JSONArray()
        val waypoints = obj.optJSONArray("waypoints") ?: JSONArray()
        val stops = ArrayList<Double>()
        var km = 0.0
        // The km at the end of leg i is where waypoint i + 1 lies. Example: legs of 40 and 25 km
        // put waypoints 1 and 2 at 40 and 65 km. The last leg is skipped, so the destination is
        // never counted as a fuel stop.
        for (i in 0 until legs.length() - 1) {
            km += legs.getJSONObject(i).optDouble("distance", 0.0) / 1000.0
            val location = waypoints.optJSONObject(i + 1)?.optJSONArray("location") ?: continue
            // Waypoint locations are [lon, lat], so index 1 is the latitude.
            val lat = location.optDouble(1)
            val lon = location.optDouble(0)
            if (!lat.isNaN() && !lon.isNaN() && isFuelTarget(lat, lon)) {
                stops.add(km)
            }
        }
        val updated = FuelState(fuel.rangeKm, fuel.reserveKm, fuelNow, stops)
        fuelState = updated
        _distanceBaseline.value = null
        // Without a new route id the fuel state is updated but no fuel-station lookup starts;
        // otherwise the previous lookup is cancelled and replaced.
        if (newRouteId == null) return
        fuelJob?.cancel()
        fuelJob = scope.launch { NavigationTasks.loadFuelStops(updated, newRouteId) }
    }
}
