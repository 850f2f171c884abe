/*
 * Packs four jobs into one coroutine body chosen by label: labels 0 to 2 come from the
 * four-argument constructor and label 3 from the LayerManager one. invoke builds a fresh instance
 * through create and runs invokeSuspend to the end before returning Unit. The fuel and traffic
 * jobs fetch JSON from NavigationViewModel.api and publish to its state flows only while
 * NavigationViewModel.routeId still matches. The save job writes a ride file and then calls
 * syncRideOnce, and jobs 0 to 2 catch any failure, log it as a warning and otherwise ignore it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import uniffi.ferrostar.GeographicCoordinate;
import kotlin.Unit;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

// Фоновые задачи маршрута: план заправок, трафик, сохранение поездки, обновление слоя
public final class RouteDataCoroutine extends SuspendLambdaBase implements BinaryFunction {
   /**
    * Selects the job in invoke, create and invokeSuspend; any value other than 0, 1 or 2 runs the
    * layer update.
    */
   public final byte label;
   /**
    * Holds a FuelState, a GeographicCoordinate that may be null, a RideLog, or, for label 3, a
    * BoolCallback.
    */
   public final Object input;
   /**
    * Holds the LayerManager for label 3; for the other labels create stores the value passed to
    * it, which is the scope that invoke received.
    */
   public Object context;
   /**
    * Holds the route id for labels 0 and 1, the ride's JSON text for label 2, and a LayerUpdate
    * for label 3.
    */
   public final Object routeId;

   /**
    * This constructor always produces label 3.
    */
   public RouteDataCoroutine(LayerManager layerManager, BoolCallback callback, LayerUpdate update, Continuation completion) {
      super(2, completion);
      this.label = 3;
      this.context = layerManager;
      this.input = callback;
      this.routeId = update;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // All four branches do the same thing: copy this through create with the scope, run the body
      // with Unit and return Unit, so the job finishes within this call.
      byte label = this.label;
      Unit ok = Unit.INSTANCE;
      CoroutineScope display = (CoroutineScope) p1;
      Continuation completion = (Continuation) p2;
      switch (label) {
         case 0:
            ((RouteDataCoroutine) create(completion, display)).invokeSuspend(ok);
            return ok;
         case 1:
            ((RouteDataCoroutine) create(completion, display)).invokeSuspend(ok);
            return ok;
         case 2:
            ((RouteDataCoroutine) create(completion, display)).invokeSuspend(ok);
            return ok;
         default:
            ((RouteDataCoroutine) create(completion, display)).invokeSuspend(ok);
            return ok;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Copies input and routeId into a new instance with the same label. Labels 0 to 2 also
      // record the scope in context, while label 3 passes the LayerManager on instead.
      switch(this.label) {
      case 0:
         {
            RouteDataCoroutine cont = new RouteDataCoroutine((FuelState)this.input, (String)this.routeId, completion, (byte)0);
            cont.context = value;
            
            return cont;
         }
      case 1:
         {
            RouteDataCoroutine cont = new RouteDataCoroutine((GeographicCoordinate)this.input, (String)this.routeId, completion, (byte)1);
            cont.context = value;
            
            return cont;
         }
      case 2:
         {
            RouteDataCoroutine cont = new RouteDataCoroutine((RideLog)this.input, (String)this.routeId, completion, (byte)2);
            cont.context = value;
            
            return cont;
         }
      default:
         {
            return new RouteDataCoroutine((LayerManager)this.context, (BoolCallback)this.input, (LayerUpdate)this.routeId, completion);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0:
         {
            // План заправок для маршрута
            Unit ok = Unit.INSTANCE;
            ComposeUtils.throwIfError(result);
            FuelState slow = (FuelState)this.input;
            String id = (String)this.routeId;
            Object checks;
            try {
               // Octane comes from the stored ride JSON, 0 when missing, and FuelState folds it
               // into the query.
               String q = slow.toQueryString(NavigationViewModel.rideJsonHolder.optInt("octane", 0));
               MeasureFormatter api = NavigationViewModel.api;
               // api must be set before this job runs; otherwise the branch throws and the catch
               // below logs it.
               if(api == null) {
                  Checks.throwUninitialized("api");
                  throw null;
               }

               // Sends a GET to api/routes/<id>/fuel?<query>; the reply must parse as a JSON
               // object.
               String answer = api.request("api/routes/" + id + "/fuel?" + q, "GET", null);
               JSONObject response = new JSONObject(answer);
               JSONArray stations = response.optJSONArray("stations");
               // A reply without stations is treated as empty, so any stop that points at a
               // station then throws in getJSONObject and is logged.
               if(stations == null) {
                  stations = new JSONArray();
               }

               JSONArray stops = response.optJSONArray("stops");
               if(stops != null) {
                  // Only the first stop is used; if there are no stops or the first entry is not
                  // an object, nothing is published.
                  JSONObject next = stops.optJSONObject(0);
                  if(next != null) {
                     // The stop's station field is an index into stations.
                     JSONObject the = stations.getJSONObject(next.getInt("station"));
                     String name = the.optString("name");
                     String placeName = name.length() == 0 ? null : name;
                     double lat = the.getDouble("lat");
                     double lon = the.getDouble("lon");
                     String addressOrNull = the.optString("address");
                     if(addressOrNull.length() == 0) {
                        addressOrNull = null;
                     }
                     String place = the.optString("place");
                     // The address falls back from address to place to null; with address empty
                     // and place P, the result is P.
                     String address = (String)CollectionsKt.firstOrNull(ArrayExtKt.filterNotNull(new String[]{addressOrNull, place.length() == 0 ? null : place}));
                     // isNull is true for a missing key as well as for a JSON null, so either case
                     // leaves these fields null.
                     String opening = the.isNull("openingHours") ? null : the.optString("openingHours");
                     Boolean fits = the.isNull("fits") ? null : Boolean.valueOf(the.optBoolean("fits"));
                     LayerConfig layerConfig = new LayerConfig(placeName, lat, lon, 0.0, address, opening, fits, null, false, 896);
                     // The result is published only if the route has not changed while the request
                     // ran; otherwise it is dropped.
                     if(Checks.areEqual(NavigationViewModel.routeId, id)) {
                        MutableStateFlow fuelState = NavigationViewModel._distanceBaseline;
                        double distance = NavigationViewModel.routeDistanceM;
                        double km = next.getDouble("km");
                        // DistanceBaseline bundles the route id, the current routeDistanceM, the
                        // stop's km and the station.
                        DistanceBaseline info = new DistanceBaseline(id, distance, km, layerConfig);
                        fuelState.setValue(info);
                     }
                  }
               }

               checks = ok;
            } catch (Throwable e) {
               // Any Throwable, including JSON and I/O errors, becomes a Result.Failure, which
               // exceptionOrNull then picks out for logging.
               checks = new Result.Failure(e);
            }

            Throwable error = Results.exceptionOrNull(checks);
            if(error != null) {
               Log.w("ValleLinNav", "Tankplan fehlgeschlagen", error);
            }

            return ok;
         }
      case 1:
         {
            // Langsame Abschnitte des Verkehrsflusses
            Unit ok = Unit.INSTANCE;
            ComposeUtils.throwIfError(result);
            GeographicCoordinate position = (GeographicCoordinate)this.input;
            String id = (String)this.routeId;
            Object checks;
            try {
               // The position is optional; without it the request carries no query string.
               String query = position != null ? "?lat=" + position.getLat() + "&lon=" + position.getLng() : "";
               MeasureFormatter api = NavigationViewModel.api;
               if(api == null) {
                  Checks.throwUninitialized("api");
                  throw null;
               }

               String answer = api.request("api/routes/" + id + "/flow" + query, "GET", null);
               // slowSegments is a list of integer arrays, and each inner array is copied in order
               // into an int[]; [[3,7],[12,15]] gives {3,7} and {12,15}. A missing field gives an
               // empty list.
               JSONArray arr = new JSONObject(answer).optJSONArray("slowSegments");
               if(arr == null) {
                  arr = new JSONArray();
               }

               IntRange range = RangesKt.until(0, arr.length());
               ArrayList segments = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
               Iterator iterator = range.iterator();

               while(((IntIterator) iterator).hasNext()) {
                  JSONArray s = arr.getJSONArray(((IntIterator)iterator).nextInt());
                  int len = s.length();
                  int[] s1 = new int[len];

                  for(int j = 0; j < len; ++j) {
                     s1[j] = s.getInt(j);
                  }

                  segments.add(s1);
               }

               // Uses the same route check as the fuel job; the list replaces the previous value
               // of _routeNotices.
               if(Checks.areEqual(NavigationViewModel.routeId, id)) {
                  MutableStateFlow deviationState = NavigationViewModel._routeNotices;
                  deviationState.setValue(segments);
               }

               checks = ok;
            } catch (Throwable e) {
               checks = new Result.Failure(e);
            }

            Throwable error = Results.exceptionOrNull(checks);
            if(error != null) {
               Log.w("ValleLinNav", "Verkehrsfluss fehlgeschlagen", error);
            }

            return ok;
         }
      case 2:
         {
            // Сохранение поездки через временный файл
            Unit ok = Unit.INSTANCE;
            ComposeUtils.throwIfError(result);
            RideLog entry = (RideLog)this.input;
            // For this label, routeId carries the file content.
            String content = (String)this.routeId;
            Object checks;
            try {
               File dir = NavigationViewModel.getRidesDir();
               // Writing to <id>.json.tmp first and then renaming means the final name is only
               // used once the whole text is written; a failed rename throws and is logged.
               File tmpFile = new File(dir, entry.id + ".json.tmp");
               FilesKt.writeText(tmpFile, content, Charsets.UTF_8);
               String fileName = entry.id + ".json";
               if(!tmpFile.renameTo(new File(dir, fileName))) {
                  throw new IllegalStateException("Umbenennen fehlgeschlagen");
               }

               checks = ok;
            } catch (Throwable e) {
               checks = new Result.Failure(e);
            }

            Throwable error = Results.exceptionOrNull(checks);
            if(error != null) {
               Log.w("ValleLinNav", "Fahrt merken fehlgeschlagen", error);
            }

            // Runs after the save attempt, whether it succeeded or not.
            NavigationViewModel.syncRideOnce();
            return ok;
         }
      default:
         {
            ComposeUtils.throwIfError(result);
            // The callback gets the update only while the layer manager's style is not unloaded;
            // otherwise the update is dropped.
            if(!((LayerManager)this.context).style.isUnloaded()) {
               ((BoolCallback)this.input).invoke((LayerUpdate)this.routeId);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Used by create for labels 0 to 2; create fills in context afterwards.
    */
   public RouteDataCoroutine(Object input, String routeId, Continuation completion, byte label) {
      super(2, completion);
      this.label = label;
      this.input = input;
      this.routeId = routeId;
   }
}
