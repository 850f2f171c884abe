/*
 * Runs a NavigationController over a route built from an OSRM response resource. Locations are fed
 * in by hand through updateLocation, and speech goes to a Robolectric shadow of TextToSpeech. The
 * route provider only records where it was asked from and returns no routes, so a deviation shows
 * up as that call. The test checks the speech after the start and after a reroute, then walks a
 * track north and east. Along the track, distance remaining must never grow, the step count must
 * go from 3 to 2, and the trip must complete with no instruction repeated after the reroute.
 */
package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.RemoteViews
import app.vallelin.R
import kotlinx.coroutines.flow.emptyFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.ferrostar.CourseFiltering
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.NavigationControllerConfig
import uniffi.ferrostar.Route
import uniffi.ferrostar.RouteDeviationTracking
import uniffi.ferrostar.TripProgress
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import uniffi.ferrostar.VisualInstruction
import uniffi.ferrostar.Waypoint
import uniffi.ferrostar.WaypointAdvanceMode
import uniffi.ferrostar.createRouteFromOsrm
import uniffi.ferrostar.stepAdvanceDistanceEntryAndExit
import uniffi.ferrostar.stepAdvanceDistanceToEndOfStep
import java.time.Instant
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** Locations along a route from an OSRM response, through the first commit's navigation core. */
@RunWith(RobolectricTestRunner::class)
class NavigationControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Accuracy is 5 m, no course is given and the time is whole seconds, so timestamps rise with
     * the value passed in.
     */
    private fun location(lat: Double, lng: Double, t: Long) =
        UserLocation(GeographicCoordinate(lat, lng), 5.0, null, Instant.ofEpochSecond(t), null)

    private fun route(): Route {
        val json = JSONObject(javaClass.getResource("/osrm-route.json")!!.readText())
        return createRouteFromOsrm(
            json.getJSONArray("routes").getJSONObject(0).toString().toByteArray(),
            json.getJSONArray("waypoints").toString().toByteArray(),
            6u,
        )
    }

    @Test
    fun followsTheRouteAsksForANewOneOffItAndArrives() {
        val asked = CountDownLatch(1)
        var askedFrom: UserLocation? = null
        // Called by the core when it wants a new route; the latch lets the test wait for that call
        // across threads, and the empty list offers no route.
        val routes = object : RouteProvider {
            override fun getRoutes(userLocation: UserLocation, waypoints: List<Waypoint>): List<Route> {
                askedFrom = userLocation
                asked.countDown()
                return emptyList()
            }
        }
        // No locations arrive on their own; the test drives the core only through updateLocation.
        val locations = object : LocationProvider {
            override val locationUpdates = emptyFlow<UserLocation>()
        }
        val notifications = object : ContextProvider(context) {
            override fun buildRemoteViews(progress: TripProgress, instruction: VisualInstruction, expanded: Boolean) =
                RemoteViews(context.packageName, R.layout.navigation_notification)
        }
        val config = NavigationControllerConfig(
            WaypointAdvanceMode.WaypointWithinRange(100.0),
            stepAdvanceDistanceEntryAndExit(30u, 5u, 32u),
            stepAdvanceDistanceToEndOfStep(10u, 32u),
            RouteDeviationTracking.StaticThreshold(32u, 50.0),
            CourseFiltering.RAW,
        )
        val core = NavigationController(routes, SentinelValue(0.toByte()), locations, config, ForegroundServiceManager(context, notifications))
        val speech = SpeechManager(context)
        // The shadow engine stays uninitialized until told; idling the main looper afterwards runs
        // whatever the init posted there, before the observer is attached.
        shadowOf(speech.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        core.spokenInstructionObserver = speech

        core.startNavigation(route())
        // A reroute replaces the route on the core's fetch thread. The old route's stop comes before the new
        // route's first instruction each time, which is spoken and not cut.
        thread { core.replaceRoute(route(), null) }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(2) { "Head north, then turn right onto Ostweg" }, shadowOf(speech.tts).spokenTextList)
        assertFalse(shadowOf(speech.tts).isStopped)
        // Sixteen points north from 47.0002 to 47.0032, 0.0002° (about 22 m) apart, then twenty
        // points east along 47.003 from 8.0002 to 8.004.
        val track = (1..16).map { 47.0 + it * 0.0002 to 8.0 } + (1..20).map { 47.003 to 8.0 + it * 0.0002 }
        var remaining = Double.MAX_VALUE
        val steps = mutableListOf<Int>()
        for ((i, point) in track.withIndex()) {
            // The 26th point is preceded by an off-route location; the test waits up to 5 s for
            // the route provider to be asked and checks that it was asked from that location.
            if (i == 25) {
                // 300 m south of the second street.
                core.updateLocation(location(47.0003, 8.003, i.toLong()))
                assertTrue(asked.await(5, TimeUnit.SECONDS))
                assertEquals(47.0003, askedFrom!!.coordinates.lat, 1e-9)
            }
            core.updateLocation(location(point.first, point.second, i + 1L))
            val trip = core.state.value.tripState
            if (trip is TripState.Navigating) {
                // Allows 1 mm of rounding; any larger rise in distance remaining fails.
                assertTrue(trip.progress.distanceRemaining <= remaining + 0.001)
                remaining = trip.progress.distanceRemaining
                steps.add(trip.remainingSteps.size)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(core.state.value.tripState is TripState.Complete)
        // Only counts seen while navigating are kept, in order of first appearance, so 3 then 2
        // means exactly one step advance before completion.
        assertEquals(listOf(3, 2), steps.distinct())
        // Dropping the first entry removes one of the two copies of the opening instruction, so
        // the check below asserts that nothing else was said twice.
        val spoken = shadowOf(speech.tts).spokenTextList.drop(1)
        assertTrue("In 100 meters, turn right onto Ostweg" in spoken)
        assertEquals(spoken.size, spoken.toSet().size)
    }
}
