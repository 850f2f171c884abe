/*
 * Robolectric tests of the ride flow. Each starts NavigationActivity with a ride JSON in the
 * "ride" extra, against a LocalApiServer started fresh for each test, on routes that server plans
 * through PlannedRoutes.planId. State is read from the NavigationViewModel object, which outlives
 * every test, so setup reloads its settings and teardown stops any ride. Results are seen through
 * its core's trip state, its flows and the shadow TextToSpeech's list of spoken texts. Work runs
 * on other threads and on the main looper, so each test polls with waitFor, which moves the main
 * looper's clock on between checks until a condition holds or time runs out.
 */
package unnamed

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.vallelin.MainActivity
import app.vallelin.NavigationActivity
import app.vallelin.R
import android.speech.tts.Voice
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import app.vallelin.server.LocalApiServer
import app.vallelin.server.PlannedRoutes
import com.stadiamaps.ferrostar.core.service.FerrostarForegroundService
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import java.io.File
import java.time.Duration
import java.time.Instant

/**
 * The navigation jobs, each run from NavigationActivity started with a ride JSON the way
 * the bridge starts it (extra "ride"), against the server stand-in, on routes made there.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationJobsTest {
    private lateinit var server: LocalApiServer
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * An object, not an instance: its state carries from one test to the next, which the setup and
     * teardown below work around.
     */
    private val vm = NavigationViewModel

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // The base URL goes in a system property so that the code under test reaches this test's
        // server; teardown clears it again.
        System.setProperty(LocalApiServer.BASE_URL_PROPERTY, server.baseUrl())
        // Robolectric opens the preferences anew for each test, while the view model keeps the settings
        // of the class's first test (and its API client reads them); reopened, they are the ones the
        // speech manager reads.
        runCatching {
            // Failures here are ignored, so setup goes on even when the settings cannot be
            // rebuilt.
            vm.settings = AppSettings(vm.app)
            vm.api = MeasureFormatter(vm.settings, 28.toByte())
        }
    }

    @After
    fun stopServer() {
        // Wrapped so that teardown still closes the server when no ride is running or stopping one
        // throws.
        runCatching { vm.stopRide() }
        server.close()
        System.clearProperty(LocalApiServer.BASE_URL_PROPERTY)
    }

    // A route of the server through the points; returns its id.
    private fun route(vararg points: Pair<Double, Double>): String {
        // The first point becomes the start position and the rest become the remaining waypoints,
        // in order, so at least one point is needed; for dryRoute that is a start at 46.800, 8.200
        // and two waypoints.
        val body = JSONObject()
            .put("position", JSONObject().put("lat", points[0].first).put("lon", points[0].second))
            .put("remainingWaypoints", JSONArray(points.drop(1).map { JSONObject().put("lat", it.first).put("lon", it.second) }))
        return PlannedRoutes.planId(server, body)
    }

    private fun launch(ride: JSONObject): ActivityController<NavigationActivity> {
        // setup() takes the activity through create, start and resume before the speech engine is
        // marked ready.
        val controller = Robolectric.buildActivity(
            NavigationActivity::class.java,
            Intent(app, NavigationActivity::class.java).putExtra("ride", ride.toString()),
        ).setup()
        // The shadow engine reports success only when told to, which lets this ride's speech
        // start.
        shadowOf(vm.voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return controller
    }

    /**
     * Polls until the condition holds or timeoutMs passes, then fails with the name of what was
     * awaited; each round moves the main looper 20 ms on and sleeps 20 ms of real time.
     */
    private fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The main looper's clock follows the wall clock, so delays on the main thread run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun navigating() = vm.core.state.value.tripState as? TripState.Navigating

    /**
     * Accuracy 5 m, no course and the current time, so successive calls carry non-decreasing
     * timestamps.
     */
    private fun at(lat: Double, lon: Double) =
        UserLocation(GeographicCoordinate(lat, lon), 5.0, null, Instant.now(), null)

    private fun spoken(): List<String> = shadowOf(vm.voice.tts).spokenTextList

    // A dry stretch of about 1 km heading north, with a turn east after 500 m.
    private fun dryRoute() = route(46.800 to 8.200, 46.8045 to 8.200, 46.8045 to 8.2065)

    @Test
    fun aRideLoadsAndAFailingLoadShowsTheError() {
        val activity = launch(JSONObject().put("routeId", dryRoute()).put("simulate", true)).get()
        // Loading must also be over, so the check below sees the load's final error value.
        waitFor("navigating") { navigating() != null && activity.isLoading.value == false }
        assertNull(activity.loadError.value)

        // An id the server has never planned.
        val failing = launch(JSONObject().put("routeId", "r999")).get()
        waitFor("the error") { failing.loadError.value != null }
        assertEquals(false, failing.isLoading.value)
        // The error text names the missing route id.
        assertTrue((failing.loadError.value as String).contains("r999"))
    }

    @Test
    fun aSimulatedRideAdvancesAndTheScreenClosesAtArrival() {
        // The simulated ride gets 60 s to reach the turn and 90 s to arrive.
        val activity = launch(JSONObject().put("routeId", dryRoute()).put("simulate", true).put("simulateSpeed", 10)).get()
        waitFor("navigating") { navigating() != null }
        val first = navigating()!!
        // A drop in the remaining step count marks the turn, about 500 m in.
        waitFor("the turn", 60_000) { (navigating()?.remainingSteps?.size ?: 0) < first.remainingSteps.size }
        val later = navigating()!!
        assertTrue(later.progress.distanceRemaining < first.progress.distanceRemaining)
        assertNotEquals(first.visualInstruction?.primaryContent?.text, later.visualInstruction?.primaryContent?.text)
        waitFor("arrival", 90_000) { vm.arrived.value }
        waitFor("the screen closing", 10_000) { activity.isFinishing }
        // Arrival finishes the screen and starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutSimulationTheRideFollowsAndroidsLocations() {
        // There is no simulate key, so here only updateLocation moves the core and the simulator
        // stays inactive.
        launch(JSONObject().put("routeId", dryRoute()))
        waitFor("navigating") { navigating() != null }
        assertEquals(false, vm.simulator.active.value)
        val start = navigating()!!.progress.distanceRemaining
        // 46.802 is 0.002° north of the start, about 222 m along the first leg, so distance
        // remaining must fall by more than 150 m.
        vm.core.updateLocation(at(46.802, 8.200))
        assertTrue(navigating()!!.progress.distanceRemaining < start - 150)
    }

    @Test
    fun eachInstructionIsSpokenOnceWithTheChosenVoiceAndVolumeAndNotWhileMuted() {
        // Registers a voice in the shadow engine so that the ride can select it by name.
        ShadowTextToSpeech.addVoice(Voice("de-de-x-test", Locale.GERMANY, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet()))
        val earlier = spoken().size
        launch(JSONObject().put("routeId", dryRoute()).put("voiceVolume", 60).put("voice", "de-de-x-test"))
        waitFor("navigating") { navigating() != null }
        // Eight points 0.0005° (about 55 m) apart up the first leg, ending at 46.804, short of the
        // turn at 46.8045.
        for (lat in listOf(46.8005, 46.801, 46.8015, 46.802, 46.8025, 46.803, 46.8035, 46.804)) vm.core.updateLocation(at(lat, 8.2))
        waitFor("speech") { spoken().size > earlier }
        // Counted from before the launch so only this ride's speech is checked; no prompt may be
        // spoken twice.
        val said = spoken().drop(earlier)
        assertEquals(said.size, said.toSet().size)
        // voiceVolume 60 reaches the engine as a volume parameter of 0.6.
        assertEquals(0.6f, ShadowTextToSpeech.getLastParams()!!.getFloat("volume"), 0.001f)
        assertEquals("de-de-x-test", shadowOf(vm.voice.tts).currentVoice?.name)
        val before = spoken().size
        // While muted, two points on the leg east of the turn must add nothing to the spoken list,
        // even after the main looper runs its queue.
        vm.voice.mutedState.value = true
        vm.core.updateLocation(at(46.8045, 8.203))
        vm.core.updateLocation(at(46.8045, 8.206))
        shadowOf(Looper.getMainLooper()).idle()
        vm.voice.mutedState.value = false
        assertEquals(before, spoken().size)
    }

    @Test
    fun leavingTheRouteAsksForANewRouteWhichIsFollowed() {
        val id = dryRoute()
        launch(JSONObject().put("routeId", id))
        waitFor("navigating") { navigating() != null }
        // A point on the route comes first, so the next one counts as leaving it.
        vm.core.updateLocation(at(46.8005, 8.200))
        val earlier = spoken().size
        vm.core.updateLocation(at(46.8005, 8.205)) // 380 m east of the road
        // Waits for both a new route id and a trip that no longer reports a deviation.
        waitFor("the new route") { vm.routeId != id && navigating()?.deviation is uniffi.ferrostar.RouteDeviation.NoDeviation }
        // The ride log keeps every route id the ride has used, the new one included.
        assertTrue(vm.currentRideHolder!!.routeIds.contains(vm.routeId))
        // The new route's first instruction is spoken where the rider joins it.
        val first = navigating()!!.remainingSteps.first().spokenInstructions.first().text
        // The text is the first spoken instruction of the new route's first step.
        waitFor("the new route's first instruction") { spoken().drop(earlier).contains(first) }
        // On the new route, no new route is being calculated any more.
        vm.core.updateLocation(at(46.8005, 8.2051))
        // A point 0.0001° (about 8 m) further east; the state must show no route calculation in
        // progress.
        assertFalse(vm.core.state.value.isCalculatingNewRoute)
    }

    @Test
    fun theRainCheckProposesADetourThatAcceptApplies() {
        // Through the rain area at 47.05, 8.0.
        val id = route(47.020 to 8.000, 47.080 to 8.000)
        launch(JSONObject().put("routeId", id))
        waitFor("navigating") { navigating() != null }
        // Places the rider on the route before the rain check runs.
        vm.core.updateLocation(at(47.021, 8.000))
        // checkForRain suspends, so it is launched in the view model's scope while the test polls
        // for its result.
        vm.scope.launch { vm.checkForRain() }
        waitFor("the proposal") { vm.proposal.value != null }
        val proposal = vm.proposal.value!!
        // The proposal is spoken before it is accepted.
        waitFor("the proposal spoken") { spoken().lastOrNull()?.isNotEmpty() == true }
        vm.acceptProposal()
        waitFor("the detour") { vm.routeId == proposal.routeId }
        assertNull(vm.proposal.value)
        // The ride log records the answer to its first proposal.
        assertEquals("accepted", vm.currentRideHolder!!.proposals.getJSONObject(0).getString("action"))
    }

    @Test
    fun aDeclinedProposalMutesTheRainCheckAndTheIcyWarningIsSpokenOnce() {
        // Through rain (47.05) and ice (47.10).
        launch(JSONObject().put("routeId", route(47.020 to 8.000, 47.120 to 8.000)))
        waitFor("navigating") { navigating() != null }
        vm.core.updateLocation(at(47.021, 8.000))
        vm.scope.launch { vm.checkForRain() }
        waitFor("the proposal") { vm.proposal.value != null }
        vm.declineProposal()
        // Declining mutes the check for more than 500,000 ms (over 8 minutes) from now.
        assertTrue(vm.proposalMutedUntil > System.currentTimeMillis() + 500_000)
        waitFor("the answer") { spoken().lastOrNull() == app.getString(R.string.rain_proposal_kept) }
        // A second check runs to completion after the decline; across both checks the ice warning
        // is spoken exactly once.
        kotlinx.coroutines.runBlocking { vm.checkForRain() }
        assertEquals(1, spoken().count { it.contains("ice") })
    }

    @Test
    fun slowSegmentsAndTheFuelPlanOfTheRoute() {
        // Through the jam at 47.08, 8.0.
        launch(JSONObject().put("routeId", route(47.060 to 8.000, 47.100 to 8.000)))
        waitFor("navigating") { navigating() != null }
        // The route's slow segments arrive as route notices after navigation begins.
        waitFor("the slow segments") { vm.routeNotices.value.isNotEmpty() }
        // Past the stations of Altdorf with fuel for 1 km: the first of them is the next stop.
        launch(JSONObject().put("routeId", route(46.930 to 7.860, 46.960 to 7.860)).put("fuelRange", 30).put("fuelReserve", 0).put("fuelStart", 1))
        // The second launch replaces the first ride; its fuel plan sets a distance baseline, which
        // must belong to the current route.
        waitFor("the next fuel") { vm.distanceBaseline.value != null }
        assertEquals(vm.routeId, vm.distanceBaseline.value!!.routeId)
    }

    @Test
    fun theNearbyFuelSearchListsStationsAndOneBecomesAStop() {
        val id = route(46.930 to 7.860, 46.960 to 7.860)
        launch(JSONObject().put("routeId", id).put("octane", 98))
        waitFor("navigating") { navigating() != null }
        vm.core.updateLocation(at(46.931, 7.860))
        // After this call the banner is expected to list fuel stations near the rider.
        ServiceFactory(8.toByte()).invoke()
        waitFor("the stations") { (vm.banner.value as? FuelStationsState)?.places?.isNotEmpty() == true }
        val station = (vm.banner.value as FuelStationsState).places[0]
        // Adding the first station as a stop plans a new route through it and announces the
        // station's name.
        vm.addStop(station, false)
        waitFor("the route through the station") { vm.routeId != id }
        waitFor("the announcement") { spoken().any { it.contains(station.name) } }
    }

    @Test
    fun aVoiceQueryShowsItsPlaces() {
        val activityController = launch(JSONObject().put("routeId", route(46.930 to 7.860, 46.960 to 7.860)))
        waitFor("navigating") { navigating() != null }
        vm.core.updateLocation(at(46.931, 7.860))
        val result = Intent().putStringArrayListExtra("android.speech.extra.RESULTS", arrayListOf("tankstelle"))
        // Delivers a recognizer result the way the activity receives one: request code 41,
        // RESULT_OK (-1), and the recognized text in the standard results extra.
        activityController.get().onActivityResult(41, -1, result)
        waitFor("the places") { (vm.banner.value as? FuelStationsState)?.places?.isNotEmpty() == true }
        // The banner shows the query wrapped in typographic quotes.
        assertEquals("„tankstelle“", (vm.banner.value as FuelStationsState).query)
    }

    @Test
    fun skippingAWaypointRoutesToTheNextOne() {
        val id = route(46.800 to 8.200, 46.805 to 8.200, 46.810 to 8.200)
        // The named waypoint sits at the route's middle point, 46.805, 8.2.
        launch(JSONObject().put("routeId", id).put("waypoints", JSONArray().put(JSONObject().put("lat", 46.805).put("lon", 8.2).put("name", "Brücke"))))
        waitFor("navigating") { navigating() != null }
        vm.core.updateLocation(at(46.8005, 8.200))
        // Two waypoints remain before the skip: the named one and the end.
        assertEquals(2, navigating()!!.remainingWaypoints.size)
        vm.askSkip()
        waitFor("the new route") { vm.routeId != id }
        // After askSkip the new route has one waypoint left and no skip error, and the skipped
        // waypoint's name is spoken.
        assertEquals(1, navigating()!!.remainingWaypoints.size)
        assertNull(vm.skipError.value)
        waitFor("the announcement") { spoken().any { it.contains("Brücke") } }
    }

    @Test
    fun aFinishedRideIsSavedUploadedAndLeavesFeedback() {
        // Set to 0 before the ride; the test then waits for the server to receive the finished
        // ride.
        vm.nextUploadAt = 0L
        launch(JSONObject().put("routeId", dryRoute()).put("name", "Testfahrt"))
        // The ride's log is made after the core starts navigating (the route's extras load in between).
        waitFor("the ride") { navigating() != null && vm.currentRideHolder != null }
        val ride = vm.currentRideHolder!!
        // Moves the private start time ten minutes back through reflection.
        RideLog::class.java.getDeclaredField("startedAt").apply { isAccessible = true }.setLong(ride, System.currentTimeMillis() - 600_000)
        // Nine points up the first leg to the turn at 46.8045, then nine points east to 8.2063,
        // just short of the end at 8.2065.
        val drive = listOf(46.8005, 46.801, 46.8015, 46.802, 46.8025, 46.803, 46.8035, 46.804, 46.8045).map { it to 8.2 } +
            listOf(8.2005, 8.201, 8.2015, 8.202, 8.203, 8.204, 8.205, 8.206, 8.2063).map { 46.8045 to it }
        for (point in drive) {
            vm.core.updateLocation(at(point.first, point.second))
            // The recorder sees each position.
            Thread.sleep(30)
        }
        // The server receives the ride under the name from the ride JSON.
        waitFor("the upload") { server.rides().isNotEmpty() }
        assertEquals("Testfahrt", server.rides()[0].get("name").asString)
        // The view model keeps the context it was first given.
        assertEquals(0, File(vm.app.noBackupFilesDir, "rides").listFiles()!!.size)
        // After the upload, the rides folder under vm.app's no-backup directory is empty, and a
        // pending feedback entry is stored in the secure preferences.
        assertNotNull(vm.settings.securePrefs.getString("pendingFeedback", null))
    }

    @Test
    fun theNotificationShowsTheManeuverAndItsStopActionEndsTheRide() {
        // A real service instance whose binder is registered below, so that the app's bindService
        // reaches it.
        val service = Robolectric.buildService(FerrostarForegroundService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(app, FerrostarForegroundService::class.java), service.onBind(Intent()),
        )
        val activity = launch(JSONObject().put("routeId", dryRoute())).get()
        waitFor("navigating") { navigating() != null }
        vm.core.updateLocation(at(46.8005, 8.200))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits for a notification under id 501 with a custom content view, which appears once the
        // rider is on the route.
        waitFor("the notification") { notifications.getNotification(501)?.contentView != null }
        // Inflating the remote views shows whether the maneuver image has a drawable.
        val views = notifications.getNotification(501).contentView.apply(app, android.widget.FrameLayout(app))
        assertNotNull(views.findViewById<android.widget.ImageView>(R.id.instruction_image)!!.drawable)
        // The notification's stop action, as the system delivers it.
        service.manager!!.stopReceiver.onReceive(vm.app, Intent("com.ferrostar.intent.action.STOP_NAVIGATION"))
        // The stop action ends the trip and clears the ride.
        waitFor("the end of the ride") { vm.core.state.value.tripState is TripState.Idle && vm.currentRideHolder == null }
        // The screen closes as its own stop closes it.
        waitFor("the screen closing") { activity.isFinishing && vm.stopped }
    }

    @Test
    fun onResumeLeavesWhenNothingRunsAndBackShowsThePlanner() {
        val controller = launch(JSONObject().put("routeId", dryRoute()))
        val activity = controller.get()
        waitFor("navigating") { navigating() != null && activity.isLoading.value == false }
        // Back leaves the ride running in the background and opens MainActivity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(vm.backgrounded)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Resuming while a ride still runs keeps the screen and clears the backgrounded flag.
        controller.pause().resume()
        assertTrue(!activity.isFinishing && !vm.backgrounded)
        vm.stopRide()
        // With the ride stopped, the next resume finishes the screen.
        controller.pause().resume()
        assertTrue(activity.isFinishing)
    }
}
