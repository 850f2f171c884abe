// Stand-in for Ferrostar's custom route provider interface (renamed into this package): the core asks it
// for new routes when the user leaves the route. Called off the main thread; it may block.
package unnamed

import uniffi.ferrostar.Route
import uniffi.ferrostar.UserLocation
import uniffi.ferrostar.Waypoint

interface RouteProvider {
    fun getRoutes(userLocation: UserLocation, waypoints: List<Waypoint>): List<Route>
}
