package unnamed;

import java.util.List;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.UserLocation;

/** What the navigation map's own layers are drawn from: the user's position and the route's line. */
public final class NavigationViewState {
    public final UserLocation userLocation;
    public final List<GeographicCoordinate> routeGeometry;

    public NavigationViewState(UserLocation userLocation, List<GeographicCoordinate> routeGeometry) {
        this.userLocation = userLocation;
        this.routeGeometry = routeGeometry;
    }
}
