package uniffi.ferrostar

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** J7: locations along a route from an OSRM response go through the navigation session. */
@RunWith(RobolectricTestRunner::class)
class NavigationSessionTest {

    private fun location(lat: Double, lng: Double, t: Long) =
        UserLocation(GeographicCoordinate(lat, lng), 5.0, null, Instant.ofEpochSecond(t), null)

    @Test
    fun followsRouteToArrival() {
        val json = JSONObject(javaClass.getResource("/osrm-route.json")!!.readText())
        val route = createRouteFromOsrm(
            json.getJSONArray("routes").getJSONObject(0).toString().toByteArray(),
            json.getJSONArray("waypoints").toString().toByteArray(),
            6u,
        )
        val config = NavigationControllerConfig(
            WaypointAdvanceMode.WaypointWithinRange(100.0),
            stepAdvanceDistanceEntryAndExit(30u, 5u, 32u),
            stepAdvanceDistanceToEndOfStep(10u, 32u),
            RouteDeviationTracking.StaticThreshold(32u, 50.0),
            CourseFiltering.SNAP_TO_ROUTE,
        )
        val session = createNavigationSession(route, config, emptyList())
        var state = session.getInitialState(location(47.0, 8.0, 0))
        val start = state.tripState as TripState.Navigating
        assertEquals(3, start.remainingSteps.size)

        // North along the first street, then east along the second, every ~20 m.
        val track = (1..16).map { 47.0 + it * 0.0002 to 8.0 } + (1..20).map { 47.003 to 8.0 + it * 0.0002 }
        var lastRemaining = start.progress.distanceRemaining
        val stepCounts = mutableListOf<Int>()
        val spoken = mutableSetOf<String>()
        for ((i, point) in track.withIndex()) {
            if (i == 25) {
                // 300 m south of the second street: off the route.
                val off = session.updateUserLocation(location(47.0003, 8.003, i.toLong()), state).tripState as TripState.Navigating
                assertTrue(off.deviation is RouteDeviation.Deviation)
            }
            state = session.updateUserLocation(location(point.first, point.second, i + 1L), state)
            val trip = state.tripState
            if (trip is TripState.Navigating) {
                assertTrue(trip.progress.distanceRemaining <= lastRemaining + 0.001)
                assertEquals(RouteDeviation.NoDeviation, trip.deviation)
                lastRemaining = trip.progress.distanceRemaining
                stepCounts.add(trip.remainingSteps.size)
                trip.spokenInstruction?.let { spoken.add(it.text) }
            }
        }
        assertTrue(state.tripState is TripState.Complete)
        assertEquals(listOf(3, 2), stepCounts.distinct())
        assertTrue(lastRemaining < 30.0)
        assertTrue("In 100 meters, turn right onto Ostweg" in spoken)
        assertTrue("You have arrived at your destination" in spoken)
    }
}
