package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONArray
import org.json.JSONObject
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.NavigationControllerConfig
import uniffi.ferrostar.Route
import uniffi.ferrostar.TripState
import java.util.Locale

/**
 * The navigation's background work and the route changes it applies, started by
 * NavigationViewModel; the jobs written as coroutine classes run through those classes.
 */
internal object NavigationTasks {
    private const val TAG = "ValleLinNav"

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: Any) = coroutineScope { (block as suspend CoroutineScope.() -> Unit).invoke(this) }

    fun createCore(simulator: SimulationController, config: NavigationControllerConfig): NavigationController =
        ServiceFactory(6.toByte()).invoke() as NavigationController

    suspend fun loadRouteNotices(position: GeographicCoordinate?, routeId: String) = run(RouteDataCoroutine(position, routeId, null, 1.toByte()))

    suspend fun loadFuelStops(fuel: FuelState, routeId: String) = run(RouteDataCoroutine(fuel, routeId, null, 0.toByte()))

    suspend fun saveRide(ride: RideLog, json: String) = run(RouteDataCoroutine(ride, json, null, 2.toByte()))

    suspend fun checkRainLoop() = coroutineScope { NavigationTasksCoroutine(null, 0.toByte()).invoke(this) }

    suspend fun trackRide() = run(SuspendLambdaImpl(2, null))

    suspend fun watchTrip() {
        NavigationViewModel.core.state.collect(TripStateListener())
    }

    // Retries the upload of finished rides while riding; the upload keeps its own backoff.
    suspend fun poll() = coroutineScope {
        while (isActive) {
            delay(60_000L)
            NavigationViewModel.syncRideOnce()
        }
    }

    suspend fun onInit() = NavigationViewModel.syncRideOnce()

    suspend fun afterStop() = NavigationViewModel.syncRideOnce()

    // At the destination the simulated drive stops; the screen closes on its own.
    fun onArrived() {
        NavigationViewModel.simulator.active.value = false
    }

    // A new route from the server replaces the one being followed.
    fun applyReroute(json: String, route: Route, routeId: String?) {
        val vm = NavigationViewModel
        vm.routeId = routeId ?: vm.routeId
        vm._rainSegments.value = vm.parseWetSegments(json)
        routeId?.let { vm.currentRideHolder?.routeIds?.add(it) }
        vm.core.replaceRoute(route, null)
        vm.syncSimulator(route)
        vm.loadRouteExtras(json, routeId, vm.distanceTravelledKm())
    }

    fun applyProposal(proposal: RainProposal) {
        NavigationViewModel.logProposal(proposal, "accepted")
        applyReroute(proposal.json, proposal.route, proposal.routeId)
    }

    // A manual reroute with the chosen preferences, through the remaining waypoints or, without
    // keepTarget, straight to the destination.
    suspend fun reroute(navigating: TripState.Navigating, choice: RerouteChoice, keepTarget: Boolean) {
        val vm = NavigationViewModel
        vm.rideJsonHolder = JSONObject(vm.rideJsonHolder.toString()).put("preferences", choice.preferences)
        val waypoints = navigating.remainingWaypoints.map { Pair(it.coordinate.lat, it.coordinate.lng) }
        val targets = if (keepTarget) waypoints else waypoints.takeLast(1)
        runCatching { vm.rerouteThrough(navigating, targets, OpeningHoursUtils.lastElements(vm.rideJsonHolder.optJSONArray("legs"), targets.size)) }
            .exceptionOrNull()?.let { Log.w(TAG, "Umleitung fehlgeschlagen", it) }
        vm._rerouteDialog.value = null
    }

    suspend fun rerouteToDestination(navigating: TripState.Navigating, choice: RerouteChoice) = reroute(navigating, choice, false)

    // A ride waypoint at this place that the planner marked as a fuel stop.
    fun isFuelTarget(lat: Double, lon: Double): Boolean {
        val waypoints = NavigationViewModel.rideJsonHolder.optJSONArray("waypoints") ?: return false
        for (i in 0 until waypoints.length()) {
            val waypoint = waypoints.optJSONObject(i) ?: continue
            if (!waypoint.optBoolean("fuel")) continue
            if (OpeningHoursUtils.haversineDistance(waypoint.optDouble("lat"), waypoint.optDouble("lon"), lat, lon) <= 100.0) return true
        }
        return false
    }

    // Fuel stations near the current position.
    suspend fun loadNearby() {
        val navigating = NavigationViewModel.core.state.value.tripState as? TripState.Navigating ?: return
        val position = navigating.userLocation.coordinates
        val octane = NavigationViewModel.rideJsonHolder.optInt("octane", 0)
        val path = String.format(Locale.ROOT, "api/fuel/near?lat=%.5f&lon=%.5f&octane=%d", position.lat, position.lng, octane) +
            NavigationViewModel.routeQueryParams(navigating)
        val stations = runCatching { JSONArray(NavigationViewModel.api.request(path, "GET", null)) }
            .onFailure { Log.w(TAG, "Tankstellen in der N\u00e4he fehlgeschlagen", it) }.getOrNull() ?: return
        NavigationViewModel._nearby.value = stations
    }
}
