package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uniffi.ferrostar.TripState;

/**
 * Click handlers of the navigation overlay, by kind. Kind 17 is the tap on the "next fuel in x km"
 * banner: while navigating, the route is led through the banner's fuel station as a new stop (and the
 * reroute is announced), as for a station picked from the fuel list.
 */
public final class ArrivalLambda implements Function0 {
    public final Object target;
    public final byte kind;

    public ArrivalLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default: {
                DistanceBaseline baseline = (DistanceBaseline) target;
                TripState tripState = NavigationViewModel.getCore().getState().getValue().tripState;
                // Without a route being followed there is nothing to lead through the station.
                if (tripState instanceof TripState.Navigating) {
                    ModifierExtKt.launch(NavigationViewModel.scope, null, null,
                            new RouteStopAnnouncer((TripState.Navigating) tripState, baseline.station, false, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
