/*
 * Immutable value holding the trip state, route geometry list and a recalculation flag, with
 * value-based equals, hashCode and toString; the no-argument constructor gives an idle trip with
 * an empty route.
 */
package unnamed;

import java.util.List;

import uniffi.ferrostar.TripState;
import kotlin.collections.EmptyList;

public final class NavigationState {
    public final TripState tripState;
    public final List routeGeometry;
    public final boolean isCalculatingNewRoute;

    public NavigationState(TripState tripState, List list, boolean z) {
        // getClass() throws NullPointerException on null, so neither tripState nor routeGeometry
        // can be null.
        tripState.getClass();
        list.getClass();
        this.tripState = tripState;
        this.routeGeometry = list;
        this.isCalculatingNewRoute = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NavigationState)) {
            return false;
        }
        NavigationState state = (NavigationState) other;
        return Checks.areEqual(this.tripState, state.tripState) && Checks.areEqual(this.routeGeometry, state.routeGeometry) && this.isCalculatingNewRoute == state.isCalculatingNewRoute;
    }

    @Override
    public final int hashCode() {
        // Computes (tripState.hashCode()*31 + routeGeometry.hashCode())*31 + the flag's hash over
        // the same three fields that equals compares.
        return Boolean.hashCode(this.isCalculatingNewRoute) + ((this.routeGeometry.hashCode() + (this.tripState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NavigationState(tripState=" + this.tripState + ", routeGeometry=" + this.routeGeometry + ", isCalculatingNewRoute=" + this.isCalculatingNewRoute + ")";
    }

    public NavigationState() {
        this(new TripState.Idle(null), EmptyList.INSTANCE, false);
    }
}
