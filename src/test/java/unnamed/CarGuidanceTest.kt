/*
 * Feeds trip states from a real navigation session through FlowTransform and
 * NavigationUpdateCollector into a GuidanceController, then checks what the car test host and the
 * notification manager received. ride() builds the session from a stored OSRM response and moves a
 * rider along it one second at a time. Each test turns those states into a flow and collects it to
 * the end. The controller reads the muted field through a lambda, so a test can switch muting
 * between two collections.
 */
package unnamed

import android.app.NotificationManager
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.notification.CarAppExtender
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.navigation.TestNavigationManager
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.ferrostar.CourseFiltering
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.NavigationControllerConfig
import uniffi.ferrostar.RouteDeviationTracking
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import uniffi.ferrostar.WaypointAdvanceMode
import uniffi.ferrostar.createNavigationSession
import uniffi.ferrostar.createRouteFromOsrm
import uniffi.ferrostar.stepAdvanceDistanceEntryAndExit
import uniffi.ferrostar.stepAdvanceDistanceToEndOfStep
import java.time.Instant

/** The car's navigation manager and turn notifications follow a ride (NavigationUpdateCollector). */
@RunWith(RobolectricTestRunner::class)
class CarGuidanceTest {
    private lateinit var car: TestCarContext
    private lateinit var controller: GuidanceController
    private var muted = false

    @Before
    fun setUp() {
        car = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        controller = GuidanceController(car.getCarService(NavigationManager::class.java), car, TripNotifier(car), {}, { muted })
        // The callback links the host's navigation manager back to the same controller.
        car.getCarService(NavigationManager::class.java).setNavigationManagerCallback(GuidanceCallback(controller))
    }

    /** The states of a ride along the test route, from the simulated positions, then its end. */
    private fun ride(): List<TripState> {
        val json = JSONObject(javaClass.getResource("/osrm-route.json")!!.readText())
        // Precision 6 for the route's encoded polylines.
        val route = createRouteFromOsrm(json.getJSONArray("routes").getJSONObject(0).toString().toByteArray(),
            json.getJSONArray("waypoints").toString().toByteArray(), 6u)
        val config = NavigationControllerConfig(WaypointAdvanceMode.WaypointWithinRange(100.0), stepAdvanceDistanceEntryAndExit(30u, 5u, 32u),
            stepAdvanceDistanceToEndOfStep(10u, 32u), RouteDeviationTracking.StaticThreshold(32u, 50.0), CourseFiltering.SNAP_TO_ROUTE)
        val session = createNavigationSession(route, config, emptyList())
        fun at(lat: Double, lng: Double, t: Long) = UserLocation(GeographicCoordinate(lat, lng), 5.0, null, Instant.ofEpochSecond(t), null)
        var state = session.getInitialState(at(47.0, 8.0, 0))
        val states = mutableListOf(state.tripState)
        // 16 steps north of 0.0002 degrees each, up to 47.0032, then 20 steps east along 47.003,
        // which turns right onto a second road.
        val track = (1..16).map { 47.0 + it * 0.0002 to 8.0 } + (1..20).map { 47.003 to 8.0 + it * 0.0002 }
        for ((i, p) in track.withIndex()) {
            // Each position is one second after the last, and each update builds on the previous
            // state.
            state = session.updateUserLocation(at(p.first, p.second, i + 1L), state)
            states.add(state.tripState)
        }
        return states
    }

    @Test
    fun navigationManagerFollowsTheRide() = runBlocking {
        val snapshots = ride().map { TripSnapshot(it, "Ostweg 5") }
        // Collecting to the end plays the whole ride, final state included, through the
        // controller.
        FlowTransform(snapshots.asFlow(), NavigationUpdateCollector(controller, null, 0), 15).collect {}
        val nm = car.getCarService(TestNavigationManager::class.java)
        // Navigation is started and ended exactly once over the whole ride.
        assertEquals(1, nm.navigationStartedCount)
        assertEquals(1, nm.navigationEndedCount)
        val first = nm.tripsSent.first()
        assertEquals("Nordweg", first.currentRoad.toString())
        // The destination name comes from the snapshots, not from the route.
        assertEquals("Ostweg 5", first.destinations[0].name.toString())
        assertEquals(Maneuver.TYPE_TURN_NORMAL_RIGHT, first.steps[0].maneuver!!.type)
        assertTrue(nm.tripsSent.any { it.currentRoad.toString() == "Ostweg" })
    }

    @Test
    fun spokenInstructionPostsTurnNotificationUnlessMuted() = runBlocking {
        // Distinct by text, so each instruction is delivered once.
        val spoken = ride().mapNotNull { (it as? TripState.Navigating)?.spokenInstruction }.distinctBy { it.text }
        muted = true
        // While muted, even the first instruction posts no notification.
        FlowTransform(spoken.take(1).asFlow(), NavigationUpdateCollector(controller, null, 1), 15).collect {}
        val notifications = shadowOf(car.getSystemService(NotificationManager::class.java))
        assertEquals(0, notifications.allNotifications.size)
        muted = false
        FlowTransform(spoken.asFlow(), NavigationUpdateCollector(controller, null, 1), 15).collect {}
        // Every instruction posts under this one id, so the notification found carries the last
        // text.
        val posted = notifications.getNotification(502)
        assertEquals(spoken.last().text, CarAppExtender(posted).contentTitle.toString())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, CarAppExtender(posted).importance)
    }
}
