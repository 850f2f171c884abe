/*
 * Coroutine body that sends a voice query with the start position, octane value and route
 * parameters to the api's voice path and turns the JSON reply into a FuelStationsState: a home
 * intent gives a message-only state, other replies a place list, and any failure a state carrying
 * the error message. The result replaces the banner only if the banner still holds the state this
 * request started from.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.vallelin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.TripState;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.CoroutineScopeKt;

public final class VoiceSearchRequest extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Scope passed in by create; invokeSuspend checks that it is still active before publishing.
     */
    public Object L$0;
    /**
     * Banner value expected at publish time, used by compareAndSet to detect a newer update.
     */
    public final FuelStationsState $this_atomic;
    public final String $query;
    public final GeographicCoordinate $start;
    public final int $octane;
    public final TripState.Navigating $trip;
    public final String $routeId;

    public VoiceSearchRequest(FuelStationsState current, String str, GeographicCoordinate geographicCoordinate, int i, TripState.Navigating navigating, String str2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_atomic = current;
        this.$query = str;
        this.$start = geographicCoordinate;
        this.$octane = i;
        this.$trip = navigating;
        this.$routeId = str2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope displayConfig = (CoroutineScope) this.L$0;
        ComposeUtils.throwIfError(obj);
        Object outcome;
        try {
            MeasureFormatter api = NavigationViewModel.api;
            // This check sits inside the try, so a missing api is caught below and becomes an
            // error state.
            if (api == null) {
                Checks.throwUninitialized("api");
                throw null;
            }
            // Locale.ROOT keeps a decimal point whatever the device locale; coordinates are
            // rounded to five decimals, so 48.1234567 is sent as 48.12346.
            String path = String.format(Locale.ROOT, "api/voice?text=%s&lat=%.5f&lon=%.5f&octane=%d%s",
                    URLEncoder.encode(this.$query, "UTF-8"), Double.valueOf(this.$start.getLat()),
                    Double.valueOf(this.$start.getLng()), Integer.valueOf(this.$octane),
                    NavigationViewModel.routeQueryParams(this.$trip));
            JSONObject response = new JSONObject(api.request(path, "GET", null));
            // DESTINATION only when intent is not stop and nearest is false; either condition
            // alone gives STOP.
            VoiceTarget target = !Checks.areEqual(response.optString("intent"), "stop") && !response.optBoolean("nearest")
                    ? VoiceTarget.DESTINATION
                    : VoiceTarget.STOP;
            if (Checks.areEqual(response.optString("intent"), "home")) {
                outcome = new FuelStationsState(null, NavigationViewModel.app.getString(R.string.voice_home), 0, target, this.$routeId, 19);
            } else {
                // A missing places array makes getJSONArray throw, which the catch turns into an
                // error state.
                JSONArray places = response.getJSONArray("places");
                IntRange range = RangesKt.until(0, places.length());
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    JSONObject place = places.getJSONObject(((IntIterator) iterator).nextInt());
                    String name = place.optString("name");
                    String label = name.length() == 0 ? null : name;
                    // lat and lon are required: getDouble throws if either is missing or not
                    // numeric, failing the whole search.
                    double lat = place.getDouble("lat");
                    double lon = place.getDouble("lon");
                    double distanceKm = place.optDouble("distanceKm", 0.0);
                    String detail = place.optString("detail");
                    // detail is kept only when non-empty and not the text null.
                    String detailText = detail.length() > 0 && !detail.equals("null") ? detail : null;
                    Double detourKm;
                    // isNull is true both for an absent key and for JSON null, so either leaves
                    // detourKm null.
                    if (place.isNull("detourKm")) {
                        detourKm = null;
                    } else {
                        detourKm = Double.valueOf(place.optDouble("detourKm"));
                    }
                    boolean turn = place.optBoolean("turn");
                    list.add(new LayerConfig(label, lat, lon, distanceKm, detailText, null, null, detourKm, turn, 128));
                }
                outcome = new FuelStationsState(list, null, 0, target, this.$routeId, 21);
            }
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        Throwable error = Results.exceptionOrNull(outcome);
        FuelStationsState voiceSearchResult;
        if (error != null) {
            String message = error.getMessage();
            // Uses the exception's simple class name when it has no message, always with target
            // STOP.
            voiceSearchResult = new FuelStationsState(null, message == null ? error.getClass().getSimpleName() : message, 0, VoiceTarget.STOP, this.$routeId, 19);
        } else {
            voiceSearchResult = (FuelStationsState) outcome;
        }
        // The && order matters: nothing is published once the scope is cancelled, compareAndSet
        // succeeds only if the banner still holds $this_atomic, and a NoticeDismissTask is
        // launched only for a published result with no places.
        if (CoroutineScopeKt.isActive(displayConfig) && NavigationViewModel._banner.compareAndSet(this.$this_atomic, voiceSearchResult) && voiceSearchResult.places.isEmpty()) {
            ModifierExtKt.launch(NavigationViewModel.scope, null, null, new NoticeDismissTask(voiceSearchResult, null, (byte) 7), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuationCallback, Object obj) {
        // Copies every captured value into a new instance and keeps the scope in L$0; invoke then
        // runs it with Unit as the resume value.
        VoiceSearchRequest voiceSearchRequest = new VoiceSearchRequest(this.$this_atomic, this.$query, this.$start, this.$octane, this.$trip, this.$routeId, continuationCallback);
        voiceSearchRequest.L$0 = obj;
        return voiceSearchRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceSearchRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
