/*
 * Runs CarNavigationScreen inside the car test host against a local API server. setUp starts the
 * server and sets the base URL property to it, resumes the screen and gives it a surface; tearDown
 * stops any ride before closing the server. startRide plans a route on the server, starts a
 * simulated ride through NavigationViewModel and polls until the screen shows routing. The host
 * records a template only when the screen invalidates, so template() invalidates and drains the
 * main looper first. Tests press actions by index and check ride, camera, mute and proposal state
 * in NavigationViewModel.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.HandshakeInfo
import androidx.car.app.HostDispatcher
import androidx.car.app.OnDoneCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.Alert
import androidx.car.app.navigation.model.MessageInfo
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.testing.ScreenController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.navigation.TestNavigationManager
import androidx.lifecycle.Lifecycle
import app.vallelin.R
import app.vallelin.server.LocalApiServer
import app.vallelin.server.PlannedRoutes
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The car screen's jobs, through the car test host; rides come from the server stand-in and the simulator. */
@RunWith(RobolectricTestRunner::class)
class CarScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A no-op answer for the click delegates, which require a callback.
     */
    private val done = object : OnDoneCallback {}
    private lateinit var server: LocalApiServer
    private lateinit var car: TestCarContext
    private lateinit var screen: CarNavigationScreen
    private lateinit var controller: ScreenController

    /** Records the alerts a host would show. */
    class AlertHost(car: CarContext) : AppManager(car, HostDispatcher(), (car as TestCarContext).lifecycleOwner.lifecycle) {
        val shown = mutableListOf<Alert>()
        val dismissed = mutableListOf<Int>()
        override fun showAlert(alert: Alert) { shown.add(alert) }
        override fun dismissAlert(id: Int) { dismissed.add(id) }
    }

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        // Set before the view model is initialised and the screen is created.
        System.setProperty(LocalApiServer.BASE_URL_PROPERTY, server.baseUrl())
        NavigationViewModel.init(app)
        car = TestCarContext.createCarContext(app)
        // Gives the context a host package and car app API level, as a host handshake would.
        car.updateHandshakeInfo(HandshakeInfo("com.google.android.projection.gearhead", 7))
        screen = CarNavigationScreen(car)
        // Resumed so that the screen is live and returns templates.
        controller = ScreenController(screen).moveToState(Lifecycle.State.RESUMED)
        car.getCarService(TestAppManager::class.java).surfaceCallback!!
            .onSurfaceAvailable(SurfaceContainer(Surface(SurfaceTexture(0)), 800, 480, 160))
        idle()
    }

    @After
    fun tearDown() {
        // The ride is stopped and its queued work drained before the server closes.
        NavigationViewModel.stopRide()
        idle()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun template(): NavigationTemplate {
        // invalidate makes the test host ask for a new template, and idling delivers it.
        screen.invalidate()
        idle()
        return controller.templatesReturned.last() as NavigationTemplate
    }

    /** A simulated ride on a route the server stand-in makes from a start and one destination. */
    private fun startRide() {
        val request = JSONObject().put("position", JSONObject().put("lat", 47.0).put("lon", 8.0))
            .put("remainingWaypoints", JSONArray().put(JSONObject().put("lat", 47.003).put("lon", 8.004).put("name", "Ostweg 5")))
        val routeId = PlannedRoutes.planId(server, request)
        // With simulate set, the ride moves along the route by itself.
        NavigationViewModel.applyConfig(JSONObject().put("routeId", routeId).put("simulate", true))
        // The simulated positions reach the core, and the core's state the car screen, on their own threads.
        waitUntil { NavigationViewModel.isRideActive && template().navigationInfo is RoutingInfo }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls for up to 10 seconds of wall time; each round sleeps 50 ms for the other threads
        // and advances the main looper by 100 ms. On timeout it returns quietly, so the caller's
        // own assertion reports the failure.
        val deadline = System.currentTimeMillis() + 10_000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun idleTemplateIsTheIdleCardWithPan() {
        val idle = template()
        assertEquals(app.getString(R.string.car_idle), (idle.navigationInfo as MessageInfo).title.toString())
        // Before any ride, only panning is offered.
        assertEquals(listOf(Action.PAN), idle.actionStrip!!.actions)
    }

    @Test
    fun rideShowsManeuverDistanceAndEtaAndReachesTheNavigationManager() {
        startRide()
        val ride = template()
        val routing = ride.navigationInfo as RoutingInfo
        assertTrue(routing.currentStep!!.maneuver != null)
        assertTrue(routing.currentDistance!!.displayDistance > 0)
        assertTrue(ride.destinationTravelEstimate!!.remainingTimeSeconds > 0)
        // The test host fetches a template only when the screen invalidates: the ride going on has to ask for one
        // (the simulated drive runs at 5x, its speed button pressed twice).
        repeat(2) { NavigationViewModel.simulator.cycleSimSpeed() }
        // The estimate before the speed change, for later fetches to be compared with.
        val before = ride.destinationTravelEstimate!!
        // Reads the last template without invalidating, so only templates the ride itself asked
        // for count.
        fun fetched() = (controller.templatesReturned.last() as NavigationTemplate).destinationTravelEstimate!!
        waitUntil { fetched().remainingTimeSeconds < before.remainingTimeSeconds }
        assertTrue(fetched().remainingTimeSeconds < before.remainingTimeSeconds)
        assertTrue(fetched().remainingDistance!!.displayDistance < before.remainingDistance!!.displayDistance)
        val manager = car.getCarService(TestNavigationManager::class.java)
        assertEquals(1, manager.navigationStartedCount)
        assertTrue(manager.tripsSent.isNotEmpty())
        NavigationViewModel.stopRide()
        // Ending reaches the navigation manager on another thread, hence the wait.
        waitUntil { manager.navigationEndedCount > 0 }
        assertEquals(1, manager.navigationEndedCount)
    }

    @Test
    fun stopEndsTheRide() {
        startRide()
        // The first action of the action strip stops the ride.
        template().actionStrip!!.actions[0].onClickDelegate!!.sendClick(done)
        idle()
        assertFalse(NavigationViewModel.isRideActive)
    }

    @Test
    fun soundActionMutesTheVoice() {
        startRide()
        // The first map action mutes the voice.
        template().mapActionStrip!!.actions[0].onClickDelegate!!.sendClick(done)
        idle()
        assertEquals(true, NavigationViewModel.voice.mutedState.value)
    }

    @Test
    fun zoomAndCameraActionsChangeTheMapState() {
        startRide()
        val actions = template().mapActionStrip!!.actions
        val zoom = screen.mapState.camera.position.zoom
        // The car's camera follows the simulated rider at the follow zoom.
        assertEquals(16.0, zoom, 1e-9)
        // The camera target lies within 1e-3 degrees of the simulated position.
        assertEquals(NavigationViewModel.session().state.value.location!!.coordinates.lat, screen.mapState.camera.position.target.latitude, 1e-3)
        // Action 1 zooms in by one level and action 2 back out; action 3 switches overview on or
        // off.
        actions[1].onClickDelegate!!.sendClick(done)
        idle()
        assertEquals(zoom + 1.0, screen.mapState.camera.position.zoom, 1e-9)
        actions[2].onClickDelegate!!.sendClick(done)
        idle()
        assertEquals(zoom, screen.mapState.camera.position.zoom, 1e-9)
        val overview = screen.mapState.isOverview()
        actions[3].onClickDelegate!!.sendClick(done)
        idle()
        assertEquals(!overview, screen.mapState.isOverview())
    }

    @Test
    fun rainProposalShowsTheAlertAndItsAnswersReachTheViewModel() {
        startRide()
        val host = AlertHost(car)
        // Overridden after the ride starts, so the proposal alert goes to the recording host.
        car.overrideCarService(AppManager::class.java, host)
        val routeId = NavigationViewModel.routeId!!
        // The route's navigation JSON as the server serves it, passed into the proposal.
        val json = URL(server.baseUrl() + "api/routes/$routeId/navigation").readText()
        // Valid for 20 more seconds.
        val proposal = RainProposal(NavigationViewModel.parseRoute(json), routeId, RainOverlay.EMPTY, System.currentTimeMillis() + 20_000L,
            2.0, 3.0, 10, 2, 1.0, json, 1.0, null, 1)
        NavigationViewModel._proposal.value = proposal
        idle()
        assertEquals(1, host.shown.size)
        // Action 1 clears the proposal, mutes proposals for a time ahead and dismisses alert 1.
        host.shown[0].actions[1].onClickDelegate!!.sendClick(done)
        idle()
        assertEquals(null, NavigationViewModel._proposal.value)
        assertTrue(NavigationViewModel.proposalMutedUntil > System.currentTimeMillis())
        assertEquals(listOf(1), host.dismissed)

        NavigationViewModel._proposal.value = proposal
        idle()
        // Action 0 on the second alert also clears the proposal and dismisses alert 1 again.
        host.shown[1].actions[0].onClickDelegate!!.sendClick(done)
        idle()
        assertEquals(null, NavigationViewModel._proposal.value)
        assertEquals(listOf(1, 1), host.dismissed)
    }
}
