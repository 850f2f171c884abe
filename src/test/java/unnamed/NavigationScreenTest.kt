/*
 * Robolectric tests of the navigation screen as drawn. Each starts NavigationActivity with a ride
 * JSON against a per-test LocalApiServer. The test then reads the node tree that
 * ContentSetter.rootOf returns, finding nodes by text and clicking or toggling them. The
 * NavigationViewModel object and CompositionLocals outlive each test, so teardown stops the ride,
 * destroys every activity started and clears the shared performance sample and surface conditions.
 * State reaches the screen from other threads, so tests poll with waitFor, and the camera checks
 * move the main looper's clock on so that map frames run.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.vallelin.NavigationActivity
import app.vallelin.R
import app.vallelin.server.LocalApiServer
import app.vallelin.server.PlannedRoutes
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import uniffi.ferrostar.CourseOverGround
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import java.time.Duration
import java.time.Instant
import kotlin.math.abs

/**
 * The navigation screen's jobs, read from NavigationActivity's node tree: the activity is started
 * with a ride JSON (extra "ride") against the server stand-in, and the tests find nodes by their text and
 * click them as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationScreenTest {
    private lateinit var server: LocalApiServer
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val vm = NavigationViewModel
    /**
     * Every launched activity is kept so that teardown can take each one through pause, stop and
     * destroy.
     */
    private val started = ArrayList<ActivityController<NavigationActivity>>()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        System.setProperty(LocalApiServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        runCatching { vm.stopRide() }
        started.forEach { runCatching { it.pause().stop().destroy() } }
        // Runs what the destroyed activities queued before the shared flows are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared because a value left here would show in the next test's panels.
        vm.latestSample.value = null
        CompositionLocals.surfaceConditions.value = null
        server.close()
        System.clearProperty(LocalApiServer.BASE_URL_PROPERTY)
    }

    private fun route(vararg points: Pair<Double, Double>): String {
        val body = JSONObject()
            .put("position", JSONObject().put("lat", points[0].first).put("lon", points[0].second))
            .put("remainingWaypoints", JSONArray(points.drop(1).map { JSONObject().put("lat", it.first).put("lon", it.second) }))
        return PlannedRoutes.planId(server, body)
    }

    private fun launch(ride: JSONObject): NavigationActivity {
        val controller = Robolectric.buildActivity(
            NavigationActivity::class.java,
            Intent(app, NavigationActivity::class.java).putExtra("ride", ride.toString()),
        ).setup()
        started.add(controller)
        shadowOf(vm.voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return controller.get()
    }

    private fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Only runs what is already due on the main looper and does not move its clock on,
            // unlike the camera check below.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Throws if the activity has no content root yet.
     */
    private fun root(activity: NavigationActivity) = ContentSetter.rootOf(activity)!!

    private fun shows(activity: NavigationActivity, text: String) = root(activity).findByText(text).isNotEmpty()

    private fun navigating() = vm.core.state.value.tripState as? TripState.Navigating

    private fun at(lat: Double, lon: Double) = UserLocation(GeographicCoordinate(lat, lon), 5.0, null, Instant.now(), null)

    // About 1 km north, then a turn east.
    private fun dryRoute() = route(46.800 to 8.200, 46.8045 to 8.200, 46.8045 to 8.2065)

    // The camera moves to the rider at the follow zoom, then follows; riding with a course of 90°, the camera
    // turns with it when course-up is on and stays north up otherwise.
    private fun assertCameraFollowsTheRider(activity: NavigationActivity, bearing: Double) {
        // The loop below reads this variable, so getMapAsync's callback must have run by then.
        lateinit var map: org.maplibre.android.maps.MapLibreMap
        (root(activity).all().first { it.kind == "Map" }.extra as org.maplibre.android.maps.MapView).getMapAsync { map = it }
        for (lat in listOf(46.801, 46.802)) {
            // A course of 90° with 5° accuracy; with course-up the camera turns to that bearing.
            vm.core.updateLocation(UserLocation(GeographicCoordinate(lat, 8.200), 5.0, CourseOverGround(90u, 5u), Instant.now(), null))
            // Frames need the main looper's clock to advance; the state reaches the screen from other threads.
            val end = System.currentTimeMillis() + 30_000
            // Waits up to 30 s for the follow zoom of 16 and a target within 1e-5° (about 1 m) of
            // the rider, moving the looper 50 ms on each round.
            while ((map.cameraPosition.zoom != 16.0 || abs(map.cameraPosition.target.latitude - lat) > 1e-5) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertEquals(lat, map.cameraPosition.target.latitude, 1e-5)
            assertEquals(16.0, map.cameraPosition.zoom, 1e-9)
            // The bearing is 90 for course-up and 0 when north up was stored before launch.
            assertEquals(bearing, map.cameraPosition.bearing, 1e-6)
        }
    }

    @Test
    fun aPinchOnTheMapEndsFollowingAndRecenterResumesIt() {
        val activity = launch(JSONObject().put("routeId", dryRoute()))
        waitFor("navigating") { navigating() != null && activity.isLoading.value == false }
        val view = root(activity).all().first { it.kind == "Map" }.extra as org.maplibre.android.maps.MapView
        // The map view is measured and laid out at 1080 by 1920 so that the touch coordinates fall
        // inside it.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        assertCameraFollowsTheRider(activity, 90.0)
        assertFalse(shows(activity, "Recenter"))
        // Two fingers spread apart on the map: the app no longer counts the camera as following.
        var time = 1000L
        fun touch(action: Int, vararg xs: Float) {
            // Each event comes 16 ms after the last, on one shared clock.
            time += 16
            val properties = Array(xs.size) { android.view.MotionEvent.PointerProperties().apply { id = it; toolType = android.view.MotionEvent.TOOL_TYPE_FINGER } }
            // All pointers sit at y = 960, the vertical middle of the view.
            val coords = Array(xs.size) { android.view.MotionEvent.PointerCoords().apply { x = xs[it]; y = 960f; pressure = 1f } }
            view.onTouchEvent(android.view.MotionEvent.obtain(0, time, action, xs.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 400f)
        // The second finger goes down with pointer index 1 encoded in the action.
        touch(android.view.MotionEvent.ACTION_POINTER_DOWN or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400f, 680f)
        // Twenty moves spread the fingers by 15 px on each side per step, from 400 and 680 (280 px
        // apart) to 100 and 980 (880 px apart).
        for (step in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, 400f - 15 * step, 680f + 15 * step)
        touch(android.view.MotionEvent.ACTION_POINTER_UP or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 980f)
        touch(android.view.MotionEvent.ACTION_UP, 100f)
        waitFor("the recenter button") { shows(activity, "Recenter") }
        // The button shows only while the camera is not following; clicking it restores following,
        // and the button disappears.
        assertTrue(root(activity).clickText("Recenter"))
        waitFor("following again") { !shows(activity, "Recenter") }
    }

    @Test
    fun aNorthUpRideFollowsTheRiderToo() {
        // Stored before launch, so the ride starts north up and the camera must keep a bearing of
        // 0.
        app.getSharedPreferences("vallelin", 0).edit().putBoolean("headingUp", false).commit()
        val activity = launch(JSONObject().put("routeId", dryRoute()))
        waitFor("navigating") { navigating() != null && activity.isLoading.value == false }
        assertCameraFollowsTheRider(activity, 0.0)
    }

    @Test
    fun theScreenShowsTheLoadingIndicatorThenTheMapWithBannerAndProgress() {
        val activity = launch(JSONObject().put("routeId", dryRoute()))
        // The local server answers at once; while a load runs the screen shows only the indicator.
        if (activity.isLoading.value == true) assertTrue(shows(activity, "Loading route"))
        // If loading is still on at first, only the indicator may show; the banner check then
        // waits for the indicator to go.
        waitFor("the banner") { navigating() != null && navigating()!!.visualInstruction != null && !shows(activity, "Loading route") }
        val instruction = navigating()!!.visualInstruction!!.primaryContent.text
        assertTrue(shows(activity, instruction))
        // The screen shows the map style's address as text.
        assertTrue(shows(activity, "tiles.openfreemap.org/styles/"))
        // The route line is already a style layer, while the puck layer is added later and is
        // therefore awaited.
        assertNotNull(NavigationComposables.style!!.getLayer("vallelin-route"))
        waitFor("the puck") { NavigationComposables.style!!.getLayer("ferrostar-navigation-puck") != null }
        assertTrue(shows(activity, "End navigation"))
        // The banner carries the maneuver's icon.
        assertTrue(root(activity).all().any { it.kind == "Icon" && (it.extra as PlainElement).values[0] is android.graphics.drawable.Drawable })
        assertCameraFollowsTheRider(activity, 90.0)
        // Forcing loading back on hides the map content, instruction included, and clearing it
        // brings the content back.
        activity.isLoading.setValue(true)
        waitFor("the loading indicator alone") { shows(activity, "Loading route") && !shows(activity, instruction) }
        activity.isLoading.setValue(false)
        waitFor("the map again") { shows(activity, instruction) }
        // A tap on the banner lists the steps after the current one.
        val later = navigating()!!.remainingSteps.drop(1).mapNotNull { it.visualInstructions.firstOrNull()?.primaryContent?.text }
        // later holds the first visual instruction of each step after the current one; tapping the
        // banner must list all of them.
        assertTrue(root(activity).clickText(instruction))
        waitFor("the step list") { later.all { shows(activity, it) } }
    }

    @Test
    fun theControlsTurnTheHeadingModeOpenPanelsAndTheSettingsPersist() {
        val activity = launch(JSONObject().put("routeId", dryRoute()))
        waitFor("the map") { navigating() != null && shows(activity, "Zoom in") }
        val prefs = app.getSharedPreferences("vallelin", 0)

        assertTrue(root(activity).findByText("Zoom in").first().click())
        // The heading button's label names the current mode: clicking "Course up" switches to
        // north up and stores headingUp as false.
        assertTrue(root(activity).findByText("Course up").first().click())
        waitFor("north up") { shows(activity, "North up") }
        assertFalse(prefs.getBoolean("headingUp", true))

        assertTrue(root(activity).findByText("Settings").first().click())
        waitFor("the sheet") { shows(activity, "Route line") }
        // Toggling the route line stores showRoute as false; units and time format write their own
        // keys, the time format in the view model's settings.
        assertTrue(root(activity).findByText("Route line").first().toggle())
        assertFalse(prefs.getBoolean("showRoute", true))
        assertTrue(root(activity).clickText("imperial"))
        assertEquals("imperial", prefs.getString("units", null))
        assertTrue(root(activity).clickText("12h"))
        assertEquals("12h", vm.settings.prefs.getString("timeFormat", null))
        // The performance overlay (full form) and the road-conditions panel show what they are given.
        assertTrue(root(activity).clickText("full"))
        assertTrue(root(activity).findByText("Road conditions").first().toggle())
        // The sample's 62 and 16.5 and the conditions' 0.5 reach the panels as the texts awaited
        // below.
        vm.latestSample.value = PerfSample(0, 62, 512, null, 1000, 16.5f, 100, 50, 1L shl 30, 2L shl 30, 41f, false, 0)
        CompositionLocals.surfaceConditions.value = SurfaceConditions(0.5, 0.12, 2.5, true, true)
        waitFor("the panels") { shows(activity, "CPU 62 %") && shows(activity, "Karte 16.5 ms/Bild") && shows(activity, "Regen 0.5 mm/h") && shows(activity, "GLÄTTE") }
        assertTrue(root(activity).clickText("Done"))
        waitFor("the sheet closing") { !shows(activity, "Route line") }

        // The fuel button starts a search, the voice button asks the recognizer (request 41).
        assertTrue(root(activity).findByText("Fuel").first().click())
        waitFor("the detour panel") { vm.locationAlertState.value != null }
        assertTrue(root(activity).findByText("Voice").first().click())
        // The voice button starts the recognizer for a result, with request code 41.
        assertEquals(41, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun aFailedLoadShowsTheErrorDialogWhoseCloseLeaves() {
        val activity = launch(JSONObject().put("routeId", "r999"))
        // The error dialog names the missing route id and offers Retry and Close; Close finishes
        // the screen.
        waitFor("the error dialog") { shows(activity, "r999") }
        assertTrue(shows(activity, "Retry"))
        assertTrue(root(activity).clickText("Close"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAlertsShowOneAtATimeInTheirOrder() {
        val activity = launch(JSONObject().put("routeId", route(47.020 to 8.000, 47.080 to 8.000)))
        waitFor("navigating") { navigating() != null }
        vm.core.updateLocation(at(47.021, 8.000))
        val place = LayerConfig("Tankstelle Nord", 47.03, 8.0, 1.2, "Hauptstrasse 1", null, true, null, false, 896)
        // The fuel panel state is set directly, with one place 1.2 km away.
        vm._banner.value = FuelStationsState(listOf(place), null, 95, VoiceTarget.STOP, null)
        waitFor("the detour panel") { shows(activity, "Tankstelle Nord · 1.2 km") }
        // Choosing the place replaces the list with that place's card, which offers Add stop.
        assertTrue(root(activity).clickText("Tankstelle Nord · 1.2 km"))
        // The chosen place comes before the panel.
        waitFor("the chosen place") { shows(activity, "Add stop") && !shows(activity, "Tankstelle Nord · 1.2 km") }
        // The rain proposal comes before both.
        vm.scope.launch { vm.checkForRain() }
        // A rain proposal hides the chosen place's card while it shows; declining it brings the
        // card back.
        waitFor("the proposal") { vm.proposal.value != null && shows(activity, app.getString(R.string.rain_proposal_decline)) }
        assertFalse(shows(activity, "Add stop"))
        assertTrue(root(activity).clickText(app.getString(R.string.rain_proposal_decline)))
        waitFor("the proposal gone") { vm.proposal.value == null && shows(activity, "Add stop") }
    }
}
