/*
 * Coroutine block that fetches fuel stations near a coordinate. It builds a query URL from the
 * position, the octane number and route parameters, then sends a GET through the shared api
 * client. The JSON array it gets back becomes LayerConfig entries, and at most the first three are
 * kept. Any exception turns into an error state that carries the message instead. The result is
 * published only while the scope is active, and only if the banner still holds the state this
 * block started from.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.TripState;
import kotlin.Unit;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

// Loads fuel stations near the given position and publishes them as the new fuel state.
public final class FetchNearbyFuelStations extends SuspendLambdaBase implements BinaryFunction {
   /**
    * Holds the CoroutineScope that create passes in, which invokeSuspend reads back.
    */
   public Object result;
   public final FuelStationsState repository;
   public final TripState.Navigating navigating;
   public final GeographicCoordinate coordinate;
   public final int octane;

   public FetchNearbyFuelStations(FuelStationsState repository, TripState.Navigating navigating, GeographicCoordinate coordinate, int octane, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.navigating = navigating;
      this.coordinate = coordinate;
      this.octane = octane;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      FetchNearbyFuelStations block = (FetchNearbyFuelStations)this.create((Continuation)p2, scope);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      GeographicCoordinate coordinate = this.coordinate;
      int octane = this.octane;
      FetchNearbyFuelStations block = new FetchNearbyFuelStations(this.repository, this.navigating, coordinate, octane, completion);
      block.result = value;
      return block;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineScope scope = (CoroutineScope)this.result;
      ComposeUtils.throwOnFailure(value);
      TripState.Navigating navigating = this.navigating;
      GeographicCoordinate loc = this.coordinate;
      int octane = this.octane;
      Object outcome;
      try {
         // Everything from here to the list build sits inside the try, so a missing api, a failed
         // request or malformed JSON all become the error state below.
         String suffix = NavigationViewModel.routeQueryParams(navigating);
         MeasureFormatter api = NavigationViewModel.api;
         if (api == null) {
            Checks.throwUninitialized("api");
            throw null;
         }

         // Locale.ROOT keeps the decimal point a dot whatever the device locale. With %.5f, a
         // latitude of 52.123456 is sent as 52.12346.
         String url = String.format(Locale.ROOT, "api/fuel/near?lat=%.5f&lon=%.5f&octane=%d%s", Arrays.copyOf(new Object[]{loc.getLat(), loc.getLng(), octane, suffix}, 4));
         JSONArray arr = new JSONArray(api.request(url, "GET", null));
         IntRange range = RangesKt.until(0, arr.length());
         ArrayList stations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
         Iterator iterator = range.iterator();

         while(((IntIterator) iterator).hasNext()) {
            JSONObject o = arr.getJSONObject(((IntIterator)iterator).nextInt());
            String rawName = o.optString("name");
            String name = rawName.length() == 0 ? null : rawName;
            // getDouble throws when lat or lon is missing, so one bad entry fails the whole fetch.
            double lat = o.getDouble("lat");
            double lon = o.getDouble("lon");
            double distanceKm = o.optDouble("distanceKm", 0.0);
            // optString yields an empty string for an absent key, so empty candidates are skipped.
            Iterator candidates = CollectionUtils.listOf(new String[]{o.optString("address"), o.optString("place")}).iterator();

            // First of address/place that is neither empty nor the literal "null".
            String address = null;
            while(candidates.hasNext()) {
               String it = (String)candidates.next();
               if (it.length() > 0 && !it.equals("null")) {
                  address = it;
                  break;
               }
            }

            String rawHours = o.optString("openingHours");
            String openingHours = rawHours.length() > 0 && !rawHours.equals("null") ? rawHours : null;
            // isNull is true both for a missing key and for JSON null, so fits, fuels and detourKm
            // become null in either case. turn defaults to false when absent.
            Boolean fits = o.isNull("fits") ? null : Boolean.valueOf(o.optBoolean("fits"));
            String fuels;
            if (o.isNull("fuels")) {
               fuels = null;
            } else {
               fuels = o.optString("fuels");
               if (fuels.length() == 0) {
                  fuels = null;
               }
            }

            Double detourKm = o.isNull("detourKm") ? null : Double.valueOf(o.optDouble("detourKm"));
            boolean turn = o.optBoolean("turn");
            stations.add(new LayerConfig(name, lat, lon, distanceKm, address, openingHours, fits, fuels, detourKm, turn));
         }

         // take keeps at most three stations. For an array of five, only the first three appear.
         outcome = new FuelStationsState(CollectionsKt.take(stations, 3), null, octane, null, null, 101);
      } catch (Throwable e) {
         outcome = new Result.Failure(e);
      }

      FuelStationsState state;
      // Any failure recorded above is extracted here. A null result means the fetch produced a
      // state.
      Throwable error = Results.exceptionOrNull(outcome);
      if (error != null) {
         String message = error.getMessage();
         // Some exceptions carry no message, so the class's simple name is used instead, for
         // example "JSONException".
         if (message == null) {
            message = error.getClass().getSimpleName();
         }

         state = new FuelStationsState(null, message, this.octane, null, null, 99);
      } else {
         state = (FuelStationsState)outcome;
      }

      // The result is only published while the scope is still active. compareAndSet then replaces
      // the banner only if it still equals repository, so a newer state set meanwhile is not
      // overwritten.
      if (GeofenceHandler.isActive(scope)) {
         NavigationViewModel._banner.compareAndSet(this.repository, state);
      }

      return Unit.INSTANCE;
   }
}
