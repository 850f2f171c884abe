/*
 * Collects navigation state updates and records the ride into the RideLog held by
 * NavigationViewModel. While navigating, it marks the log active and appends a [lat, lng,
 * timeMillis] point when the spacing rule allows. It finishes the ride as successful once 50 or
 * less distance remains or the trip is Complete. Any other state finishes a ride that was already
 * active as unsuccessful, and nothing happens while no log is held. Equality and hashing follow
 * the adapted reference to NavigationTasks.onState.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.location.Location;

import java.util.List;

import org.json.JSONArray;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.TripState;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.Triple;

public final class TripStateListener implements FlowCollector, FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on each call, so equals and hashCode depend on that
        // reference's own equals and hashCode, not on identity.
        return new AdaptedFunctionReference(2, NavigationTasks.INSTANCE, NavigationTasks.class, "onState", "onState(Lcom/stadiamaps/ferrostar/core/NavigationState;)V", 4);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any FlowCollector that is also a FunctionAdapter with the same reference.
        // hashCode uses the same reference, so the two stay consistent.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            NavigationState navigationState = (NavigationState) obj;
            // A null static holder means no ride is being recorded, and the update is ignored.
            RideLog recorder = NavigationViewModel.currentRideHolder;
            if (recorder != null) {
                TripState tripState = navigationState.tripState;
                if (tripState instanceof TripState.Navigating) {
                    recorder.active = true;
                    TripState.Navigating navigating = (TripState.Navigating) tripState;
                    GeographicCoordinate coordinates = navigating.getUserLocation().getCoordinates();
                    long currentTimeMillis = System.currentTimeMillis();
                    List list = OpeningHoursUtils.days;
                    Location location = (Location) recorder.lastLocation;
                    // The previous point is rebuilt from lastLocation. It is null before the first
                    // point, which is then recorded whenever the track has room.
                    Triple lastPoint = location != null ? new Triple(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()), Long.valueOf(location.getTime())) : null;
                    double lat = coordinates.getLat();
                    double lng = coordinates.getLng();
                    // Record a point at most every 10 s or 100 m, up to 10000 points.
                    if (recorder.track.length() < 10000 && (lastPoint == null || currentTimeMillis - ((Number) lastPoint.getThird()).longValue() >= 10000 || OpeningHoursUtils.haversineDistance(((Number) lastPoint.getFirst()).doubleValue(), ((Number) lastPoint.getSecond()).doubleValue(), lat, lng) >= 100.0d)) {
                        // Only the append is synchronized on the recorder. The size check above
                        // and the lastLocation update below run outside that lock.
                        synchronized (recorder) {
                            recorder.track.put(new JSONArray().put(coordinates.getLat()).put(coordinates.getLng()).put(currentTimeMillis));
                        }
                        // lastLocation changes only when a point is recorded, so the checks
                        // measure from the last recorded point. E.g. updates at 0, 4, 8 and 12 s
                        // within 100 m record only the 0 s and 12 s points.
                        Location location2 = new Location("nav");
                        location2.setLatitude(coordinates.getLat());
                        location2.setLongitude(coordinates.getLng());
                        location2.setTime(currentTimeMillis);
                        recorder.lastLocation = location2;
                    }
                    // This runs on every navigating update, whether or not a point was recorded.
                    if (navigating.getProgress().getDistanceRemaining() <= 50.0d) {
                        NavigationViewModel.finishRide(true);
                    }
                } else if (tripState instanceof TripState.Complete) {
                    NavigationViewModel.finishRide(true);
                } else if (recorder.active) {
                    NavigationViewModel.finishRide(false);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure propagates unchanged and unwrapped, checked exceptions included.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
