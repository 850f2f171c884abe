/*
 * Implements many unrelated interfaces and chooses some behaviour by a byte kind fixed at
 * construction, with shared static instances created for several kinds. The route path builds a
 * JSON request from the current location and remaining waypoints, copies ride options from
 * NavigationViewModel's shared state, and posts it to the api client while recording timing
 * metrics on the active ride. It then stores the route id, rain segments and extras, and returns
 * the parsed route. Other members compute window bounds and metrics per Android version, check a
 * package's signing certificate, parse permission results and supply Compose content and text
 * styles.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uniffi.ferrostar.Route;
import uniffi.ferrostar.UserLocation;
import uniffi.ferrostar.Waypoint;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MutationPolicy implements WindowMetricsCalculator, DensityProvider, BoundsCalculator, EqualityPolicy, StateClearer, AttachmentProvider, FloatValueProvider, ActivityResultContent, ResultParser, ColorProducer, RouteProvider {
    public static MutationPolicy lazyInstance;
    public static MutationPolicy defaultInstance;

    /**
     * Kind 2 gives window bounds below API 28 (display size plus navigation bar), and kind 3 gives
     * API 29 bounds by reflection on the configuration.
     */
    public static final MutationPolicy typeOne = new MutationPolicy((byte)1);
    public static final MutationPolicy typeTwo = new MutationPolicy((byte)2);
    public static final MutationPolicy typeThree = new MutationPolicy((byte)3);

    public static final Logger2 logger = new Logger2((byte)23);

    public static final AutofillType keyOne = new AutofillType(1);
    public static final AutofillType keyTwo = new AutofillType(2);
    public static final MutationPolicy typeSix = new MutationPolicy((byte)6);

    public static final MutationPolicy typeSeven = new MutationPolicy((byte)7);

    public static final MutationPolicy typeEight = new MutationPolicy((byte)8);
    public static final MutationPolicy typeNine = new MutationPolicy((byte)9);
    public static final MutationPolicy typeTen = new MutationPolicy((byte)10);
    public static final MutationPolicy typeEleven = new MutationPolicy((byte)11);

    public static final MutationPolicy typeThirteen = new MutationPolicy((byte)13);
    public static final MutationPolicy typeFourteen = new MutationPolicy((byte)14);
    public static final MutationPolicy typeFifteen = new MutationPolicy((byte)15);

    public static final MutationPolicy typeSeventeen = new MutationPolicy((byte)17);
    public static final MutationPolicy typeEighteen = new MutationPolicy((byte)18);
    public static final MutationPolicy typeNineteen = new MutationPolicy((byte)19);
    public static final MutationPolicy typeTwenty = new MutationPolicy((byte)20);
    public static final MutationPolicy typeTwentyOne = new MutationPolicy((byte)21);
    /**
     * Kind 22 compares by reference and prints as ReferentialEqualityPolicy. Kind 23, on the next
     * line, compares through Checks.areEqual and prints as StructuralEqualityPolicy.
     */
    public static final MutationPolicy typeTwentyTwo = new MutationPolicy((byte)22);
    public static final MutationPolicy typeTwentyThree = new MutationPolicy((byte)23);
    public static final MutationPolicy typeTwentyFour = new MutationPolicy((byte)24);
    public static final MutationPolicy typeTwentyFive = new MutationPolicy((byte)25);

    /**
     * Read only by computeBounds, equivalent and toString. In computeBounds, any kind other than 2
     * takes the reflection branch.
     */
    public final byte kind;

    public MutationPolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a "get" function call expression whose single argument is a string literal of the
     * given name.
     */
    public static FunctionCall createGetCall(String name) {
        return new FunctionCall("get",  Objects.requireNonNull(Arrays.asList(new Expression[]{ExpressionFactory.string(name)})),
                new ExpressionHandler((byte)18));
    }

    /**
     * Returns whatever fetchRoute returns: a one-element list, or a thrown exception.
     */
    @Override
    public List getRoutes(UserLocation userLocation, List waypoints) {
        return fetchRoute(userLocation, waypoints);
    }

    /**
     * Builds the navigate request, posts it, and waits for the response string. It updates
     * NavigationViewModel's route id, rain segments, the ride's route ids and the simulator before
     * returning the parsed route.
     */
    public static List fetchRoute(UserLocation origin, List remainingWaypoints) {
        try {
            // The request body starts as {position:{lat,lon}} taken from the origin's coordinates.
            JSONObject json = new JSONObject().put("position", new JSONObject().put("lat", origin.getCoordinates().getLat()).put("lon", origin.getCoordinates().getLng()));
            ArrayList waypointsJson = new ArrayList(CollectionUtils.sizeOrDefault(remainingWaypoints, 10));

            // Waypoints keep their list order, and each one becomes {lat, lon}. Elements must be
            // Waypoint, or the loop throws ClassCastException.
            for (Waypoint wp : (List<Waypoint>) remainingWaypoints) {
                waypointsJson.add(new JSONObject().put("lat", wp.getCoordinate().getLat()).put("lon", wp.getCoordinate().getLng()));
            }

            JSONArray jsonArray = new JSONArray(waypointsJson);
            json.put("remainingWaypoints", jsonArray);
            // Every later key is added to the object returned by withHeading, not to json.
            JSONObject json1 = NavigationViewModel.withHeading(json, origin);
            // Ride options come from NavigationViewModel.rideJsonHolder. Each is copied only when
            // present, so an absent option is left out of the request instead of being sent with a
            // default.
            JSONObject json3 = NavigationViewModel.rideJsonHolder.optJSONObject("preferences");
            if (json3 != null) {
                json1.put("preferences", json3);
            }

            JSONArray json4 = NavigationViewModel.rideJsonHolder.optJSONArray("legs");
            // lastElements gets the stored legs array and the remaining waypoint count. A null
            // result omits legs from the request entirely.
            List list2 = OpeningHoursUtils.lastElements(json4, remainingWaypoints.size());
            if (list2 != null) {
                json1.put("legs", new JSONArray(list2));
            }

            // has() is checked first, so the fallback true of optBoolean applies only when the key
            // holds a value that is not a boolean.
            if (NavigationViewModel.rideJsonHolder.has("avoidOverlap")) {
                json1.put("avoidOverlap", NavigationViewModel.rideJsonHolder.optBoolean("avoidOverlap", true));
            }

            if (NavigationViewModel.rideJsonHolder.has("avoidJams")) {
                json1.put("avoidJams", NavigationViewModel.rideJsonHolder.optBoolean("avoidJams", true));
            }

            // The pending proposal is cleared before the request is sent.
            NavigationViewModel._proposal.setValue(null);
            RideLog ride = NavigationViewModel.currentRideHolder;
            // Metrics are recorded only while a ride is active and has a deviations recorder. A
            // null recorder skips every record call below.
            MetricsRecorder tracker = ride != null ? ride.deviations : null;
            long t = System.currentTimeMillis();
            if (tracker != null) {
                Double[] coordinates = new Double[2];
                // Rounded to six decimals, e.g. 52.12345678 times 1e6 rounds to 52123457, which
                // gives 52.123457.
                double lat = (double)Math.round(origin.getCoordinates().getLat() * (double)1000000.0F) / (double)1000000.0F;
                coordinates[0] = lat;
                double lon = (double)Math.round(origin.getCoordinates().getLng() * (double)1000000.0F) / (double)1000000.0F;
                coordinates[1] = lon;
                // Code 1 is recorded before the post and carries the origin. Code 3 (failure) and
                // code 2 (success) follow, carrying elapsed milliseconds since t.
                tracker.record(t, 1, CollectionUtils.listOf(coordinates));
            }

            String navigateResponse;
            try {
                MeasureFormatter apiClient = NavigationViewModel.api;
                if (apiClient == null) {
                    // A missing api client ends this branch by throwing, so no request is ever
                    // posted without one.
                    Checks.throwUninitialized("api");
                    throw null;
                }

                navigateResponse = apiClient.post("api/navigate", json1);
            } catch (Exception exception) {
                if (tracker != null) {
                    long t2 = System.currentTimeMillis();
                    // The duration comes from a second clock read, so it can differ slightly from
                    // t2 minus t.
                    double duration = (double)(System.currentTimeMillis() - t);
                    tracker.record(t2, 3, CollectionUtils.singletonList(duration));
                }

                throw exception;
            }

            if (tracker != null) {
                long t3 = System.currentTimeMillis();
                double duration = (double)(System.currentTimeMillis() - t);
                tracker.record(t3, 2, CollectionUtils.singletonList(duration));
            }

            // The distance travelled is captured before any route state changes, and is passed to
            // loadRouteExtras below.
            Double hour = NavigationViewModel.distanceTravelledKm();
            // The route id, rain segments and the ride's id list are updated before parseRoute
            // runs. If parsing fails, they stay set from this response.
            NavigationViewModel.routeId = NavigationViewModel.parseRouteId(navigateResponse);
            NavigationViewModel._rainSegments.setValue(NavigationViewModel.parseWetSegments(navigateResponse));
            String id = NavigationViewModel.routeId;
            if (id != null) {
                RideLog ride2 = NavigationViewModel.currentRideHolder;
                // routeIds must be a CopyOnWriteArrayList, or the cast throws.
                if (ride2 != null) {
                    ((CopyOnWriteArrayList) ride2.routeIds).add(id);
                }
            }

            NavigationViewModel.loadRouteExtras(navigateResponse, NavigationViewModel.routeId, hour);
            Route route = NavigationViewModel.parseRoute(navigateResponse);
            // The simulator is synced with the new route before the route is returned.
            NavigationViewModel.syncSimulator(route);
            return CollectionUtils.singletonList(route);
        } catch (Throwable thrown) {
            // Checked exceptions from building the JSON or from the post escape unwrapped through
            // sneakyThrow, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first entry of certs whose equals accepts the package's only signing
     * certificate. It returns null when signatures is null, when the array length is not 1, or
     * when no entry matches.
     */
    public static final CertData matchSignature(PackageInfo packageInfo, CertData... certs) {
        ByteCertData signatureData;
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr != null) {
            // A zero-length array takes this same warning path as an array with several
            // signatures.
            if (signatureArr.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            signatureData = new ByteCertData(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < certs.length; i++) {
                if (certs[i].equals(signatureData)) {
                    return certs[i];
                }
            }
        }
        return null;
    }

    /**
     * True only for a non-null package whose single certificate matches GoogleCertificates. For
     * the two listed package names, every entry is checked only when a system flag is set, and
     * otherwise only the first entry counts. Any other package name is checked against every
     * entry.
     */
    public static final boolean isTrustedGooglePackage(PackageInfo packageInfo) {
        boolean checkAll = true;
        if (packageInfo != null
                && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // 129: system app or updated system app
            checkAll = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        }
        return packageInfo != null && packageInfo.signatures != null
                && (checkAll ? matchSignature(packageInfo, GoogleCertificates.all) : matchSignature(packageInfo, GoogleCertificates.all[0])) != null;
    }

    @Override
    public float getFloatValue() {
       return Float.NaN;
    }

    @Override
    public long getColor() {
       return ColorPalette.unspecified;
    }

    @Override
    public boolean equivalent(Object obj, Object obj2) {
        // Kind 22 tests identity, so two equal but distinct strings are not equivalent. Every
        // other kind defers to Checks.areEqual.
        return kind == 22 ? obj == obj2 : Checks.areEqual(obj, obj2);
    }

    @Override
    public WindowMetrics computeWindowMetrics(ContextWrapper wrapper, DensityProvider densityProvider) {
        Context context = wrapper;
        // Unwrap to the nearest Activity or InputMethodService.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                // A base that is not a ContextWrapper sends the walk back to the original wrapper,
                // so the Application check below applies to the wrapper itself.
                context = wrapper;
                break;
            }
            if (context instanceof Activity || context instanceof InputMethodService) {
                break;
            }
            ContextWrapper current = (ContextWrapper) context;
            // A null base context stops the walk at the current wrapper.
            if (current.getBaseContext() == null) {
                break;
            }
            context = current.getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int sdk = Build.VERSION.SDK_INT;
            // API 30 and later use WindowBoundsApi30, API 29 uses kind 3, API 28 uses
            // Alignment.boundsApi28, and older versions use kind 2.
            Rect rect = (sdk >= 30 ? WindowBoundsApi30.INSTANCE : sdk >= 29 ? typeThree : sdk >= 28 ? Alignment.boundsApi28 : typeTwo).computeBounds(activity);
            Bounds bounds = new Bounds(rect);
            float density = densityProvider.getDensity(activity);
            return new WindowMetrics(bounds, density);
        }
        if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
            Logger2.error("Must provide a UiContext or Application Context");
            return null;
        }
        // The rect starts at the origin and spans the real display size, so system bars are
        // included.
        Object systemService = wrapper.getSystemService("window");
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        float density = densityProvider.getDensity(wrapper);
        return new WindowMetrics(rect, density);
    }

    @Override
    public void reset(ClearableState state) {
        state.clear();
    }

    @Override
    public Rect computeBounds(Activity activity) {
        switch(kind) {
            case (byte)2:
                Rect src = new Rect();
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getRectSize(src);
                if (!activity.isInMultiWindowMode()) {
                    int n = 0;
                    display.getRealSize(point);
                    Resources resources = activity.getResources();
                    // A missing dimen resource gives identifier 0 and leaves n at 0, so the rect
                    // is not grown.
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (identifier > 0) {
                        n = resources.getDimensionPixelSize(identifier);
                    }

                    // Add the navigation bar back when the display size left it out.
                    int n2 = src.bottom + n;
                    // The bottom edge is tried first. For example, bottom 2274 plus a bar of 126
                    // equals a real height of 2400, so bottom becomes 2400. Only when that fails
                    // is the right edge tried, for a bar on the side.
                    if (n2 == point.y) {
                        src.bottom = n2;
                    } else {
                        n2 = src.right + n;
                        if (n2 == point.x) {
                            src.right = n2;
                        }
                    }
                }

                return src;
            default:
                Configuration config = activity.getResources().getConfiguration();

                Rect bounds;
                try {
                    Field field = Configuration.class.getDeclaredField("windowConfiguration");
                    field.setAccessible(true);
                    Object windowConfiguration = field.get(config);
                    Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    Object bounds2 = method.invoke(windowConfiguration);
                    Rect bound = (Rect) bounds2;
                    // The rect is copied, so callers never hold the configuration's own Rect.
                    bounds = new Rect(bound);
                } catch (Exception exception) {
                    // Only these four reflection failures fall back to the API 28 bounds. Any
                    // other exception, such as a ClassCastException from getBounds, is rethrown
                    // unchanged.
                    if (exception instanceof NoSuchFieldException || exception instanceof NoSuchMethodException || exception instanceof IllegalAccessException
                            || exception instanceof InvocationTargetException) {
                        Log.w(WindowBoundsLog.TAG, exception);
                        bounds = Alignment.boundsApi28.computeBounds(activity);
                    } else {
                        throw sneakyThrow(exception);
                    }
                }

                return bounds;
        }
    }

    @Override
    public float getDensity(ContextWrapper contextWrapper) {
        // The display scale factor, e.g. 2.0 on a 320 dpi screen, because density is dpi divided
        // by 160.
        return contextWrapper.getResources().getDisplayMetrics().density;
    }

    @Override
    public Attachment getAttachment() {
        return null;
    }

    @Override
    public boolean accepts(Object obj, Object obj2) {
        return false;
    }

    /**
     * A restartable Compose group. It provides owner through LocalOwner around content, skips when
     * inputs are unchanged, and registers a lambda that calls Content again on recomposition.
     */
    public void Content(v4 owner, ContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1739173899);

        // Adds 4 when owner changed and 2 when it did not, alongside the caller's own changed
        // bits.
        int flag = changed | (composer.changed(owner) ? 4 : 2);

        // Execution is requested unless flag & 0x13 equals 18. For example, flag 18 (owner
        // unchanged plus bit 16) may skip, while flag 20 (owner changed) gives 16 and runs. Bit 1
        // is passed separately.
        if (composer.shouldExecute(flag & 1, (flag & 0x13) != 18)) {
            ColorKt.provide(LocalOwner.INSTANCE.provides(owner), Checks.composableLambda(-720465077, new ContentWrapper(content, (byte)1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed value and adds bit 1 itself when it reruns
            // Content.
            scope.updateScope = new ContentRestartLambda(this, owner, content, changed, (byte)0);
        }
    }

    /**
     * Takes the title style from the current Typography, recolours it with the scheme's
     * primaryText and applies FontWeights.emphasis. Its replace group is closed before returning,
     * so start and end calls stay paired.
     */
    public TextStyle titleStyle(Composer composer) {
        composer.startReplaceGroup(-1843248542);

        Typography typography = (Typography) composer.consume(LocalTypography.INSTANCE);
        TextStyle baseStyle = typography.title;
        ColorScheme colors = (ColorScheme) composer.consume(LocalColors.INSTANCE);
        long color = colors.primaryText;

        TextStyle style = TextStyle.copy(baseStyle, color, 0L, FontWeights.emphasis, null, 0L, 0L, null, null, 16777210);

        composer.endReplaceGroup(false);

        return style;
    }

    /**
     * Same as titleStyle but built from the body style and secondaryText, with the font weight
     * left unchanged.
     */
    public TextStyle bodyStyle(Composer composer) {
        composer.startReplaceGroup(1498923554);

        Typography typography = (Typography) composer.consume(LocalTypography.INSTANCE);
        TextStyle baseStyle = typography.body;
        ColorScheme colors = (ColorScheme) composer.consume(LocalColors.INSTANCE);

        TextStyle style = TextStyle.copy(baseStyle, colors.secondaryText, 0L, null, null, 0L, 0L, null, null, 16777214);

        composer.endReplaceGroup(false);

        return style;
    }

    public DisplayMode displayMode(Composer composer)
    {
        composer.startReplaceGroup(-637029200);
        // Always SIMPLIFIED, returned inside its own replace group.
        DisplayMode mode = DisplayMode.SIMPLIFIED;
        composer.endReplaceGroup(false);
        return mode;
    }

    // Maps each requested permission to whether it was granted.
    public Object parseResult(Intent intent, int resultCode) {
        // Only RESULT_OK with an intent is parsed. Any other result, or a missing extra,
        // yields an empty map.
        if (resultCode == android.app.Activity.RESULT_OK && intent != null) {
            String[] permissionNames = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissionNames != null) {
                ArrayList granted = new ArrayList(grantResults.length);
                for (int grantResult : grantResults) {
                    // Every grant result other than PERMISSION_GRANTED maps to false.
                    granted.add(Boolean.valueOf(grantResult == android.content.pm.PackageManager.PERMISSION_GRANTED));
                }

                // Names and grant results are zipped pairwise and stop at the shorter list, e.g.
                // three names with two results give a two-entry map.
                ArrayList permissions = ArrayExtKt.toMutableList(permissionNames);
                Iterator permissionIter = permissions.iterator();
                Iterator grantedIter = granted.iterator();
                ArrayList pairs = new ArrayList(Math.min(CollectionUtils.sizeOrDefault(permissions, 10), CollectionUtils.sizeOrDefault(granted, 10)));

                while (permissionIter.hasNext() && grantedIter.hasNext()) {
                    Object permission = permissionIter.next();
                    Object isGranted = grantedIter.next();
                    pairs.add(new Pair(permission, isGranted));
                }

                return CollectionUtils.toMap(pairs);
            }
        }

        return MapsKt.emptyMap();
    }

    @Override
    public String toString() {
        // Kinds other than 22 and 23 fall back to Object's default toString.
        switch (kind) {
            case (byte)22:
                return "ReferentialEqualityPolicy";
            case (byte)23:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the cast is unchecked and the
        // original throwable propagates. The declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/** Restart lambda of MutationPolicy.Content: composes it again with the same owner, content and flags (kind 0). */
final class ContentRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final MutationPolicy policy;
    final v4 owner;
    final ContentLambda content;
    final int changed;
    final byte kind;

    ContentRestartLambda(MutationPolicy policy, v4 owner, ContentLambda content, int changed, byte kind) {
        this.policy = policy;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Adds bit 1 to the saved flags and passes them through updateChangedFlags, so the rerun
        // sets the bit that Content hands over as flag & 1.
        policy.Content(owner, content, (Composer) composer, CompositionLocalHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
