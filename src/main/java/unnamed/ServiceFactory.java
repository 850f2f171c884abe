/*
 * Factory callback whose kind byte selects what invoke builds or does. Some kinds return
 * serializers, serial descriptors or fresh holder objects. Others act on the shared
 * NavigationViewModel state: they build the navigation controller or a session, start or clear a
 * nearby fuel station lookup, or stop the ride. Kinds that need the application context read
 * NavigationViewModel.app, so they must run after that field is assigned; otherwise the missing
 * field is reported through Checks.throwUninitialized. The constructor that takes a KSerializer
 * ignores it and always chooses kind 12.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import android.content.Context;
import com.google.android.gms.location.LocationServices;

import app.vallelin.NavigationActivity;
import app.vallelin.R;

import java.lang.annotation.Annotation;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.NavigationControllerConfig;
import uniffi.ferrostar.TripState;
import uniffi.ferrostar.UniffiLib;
import uniffi.ferrostar.UserLocation;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ServiceFactory implements Callback {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and every other value, negative
     * bytes included, builds the UTC offset format.
     */
    public final byte kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 13 build the same polymorphic serializer for PayloadType, with no
                // annotations.
                return new PolymorphicSerializer(ClassReflection.classOf(PayloadType.class), new Annotation[0]);
            case 1:
                return Boolean.FALSE;
            case 2:
                return DefaultConfig.INSTANCE;
            case 3: {
                Descriptor[] typeParameters = new Descriptor[0];
                // The serial name is a non-blank literal, so the descriptor is built with a single
                // element, months, described by the int codec; the element count passed on is the
                // builder's name count.
                if (!Strings.isBlank("kotlinx.datetime.MonthBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                    builder.addElement("months", IntCodec.descriptor, false);
                    return new DescriptorImpl("kotlinx.datetime.MonthBased", SizeConstant.first, builder.elementNames.size(), ArrayExtKt.toList(typeParameters), builder);
                }
                Logger2.fail("Blank serial names are prohibited");
                return null;
            }
            case 4: {
                // Needs the application context to create the speech manager; if app is still
                // unset, the missing field is reported instead.
                Context context = NavigationViewModel.app;
                if (context != null) {
                    return new SpeechManager(context);
                }
                Checks.throwUninitialized("app");
                throw null;
            }
            case 5: {
                Object simulationCompanion = SimulationController.Companion;
                Context context = NavigationViewModel.app;
                if (context != null) {
                    // The simulation controller gets the fused location provider client obtained
                    // for the app context.
                    return new SimulationController(LocationServices.getFusedLocationProviderClient(context));
                }
                Checks.throwUninitialized("app");
                throw null;
            }
            case 6: {
                // Builds the navigation controller from an HTTP client with a 20 second timeout,
                // the shared simulator, the navigation config and a foreground service presenter
                // that shows navigation notifications.
                MutationPolicy mutationPolicy = NavigationViewModel.mutationPolicy;
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                Duration ofSeconds = Duration.ofSeconds(20L);
                ofSeconds.getClass();
                // Twenty seconds converts to 20000 ms.
                long millis = ofSeconds.toMillis();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                unit.getClass();
                TimeZone timeZone = okhttp3.internal._UtilJvmKt.UTC;
                // 20000 is neither negative nor above Integer.MAX_VALUE (2147483647), so the value
                // fits in an int and the builder path is taken.
                if (millis >= 0) {
                    if (millis <= 2147483647L) {
                        if (millis == 0 && millis > 0) {
                            Logger2.fail("timeout too small");
                        } else {
                            clientBuilder.timeoutMillis = (int) millis;
                            HttpClient client = new HttpClient(clientBuilder);
                            SentinelValue sentinelValue = new SentinelValue(client, (byte) 29);
                            NavigationViewModel state = NavigationViewModel.INSTANCE;
                            SimulationController simulation = NavigationViewModel.getSimulator();
                            NavigationControllerConfig navigationControllerConfig = NavigationViewModel.navConfig;
                            Context context = NavigationViewModel.app;
                            if (context == null) {
                                Checks.throwUninitialized("app");
                                throw null;
                            }
                            // The notification builder receives its formatter, icon resolver and
                            // text formatter before it is handed to the foreground service
                            // manager.
                            TypedHolder formatLambdas = new TypedHolder((byte) 21);
                            MeasureFormatter measureFormatter = new MeasureFormatter(null, 3);
                            KindHolder notificationLambdas = new KindHolder((byte) 24);
                            NavigationNotificationBuilder notificationBuilder = new NavigationNotificationBuilder(context);
                            notificationBuilder.formatter = formatLambdas;
                            notificationBuilder.iconResolver = measureFormatter;
                            notificationBuilder.textFormatter = notificationLambdas;
                            ForegroundServiceManager presenter = new ForegroundServiceManager(context, notificationBuilder);
                            // The controller combines the mutation policy, the wrapped HTTP
                            // client, the simulator, the config and the presenter.
                            NavigationController controller = new NavigationController(mutationPolicy, sentinelValue, simulation, navigationControllerConfig, presenter);
                            kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
                            // Rerouting is set up with a 3 second delay and a threshold of 30.0.
                            controller.setRerouteDelay(DurationKt.toDuration(3, DurationUnit.SECONDS));
                            controller.setRerouteThreshold(30.0);
                            return controller;
                        }
                    } else {
                        Logger2.fail("timeout too large");
                    }
                } else {
                    Logger2.failState("timeout < 0");
                }
                // Reached only after one of the range checks above has failed and been reported.
                return null;
            }
            case 7: {
                NavigationViewModel state = NavigationViewModel.INSTANCE;
                // The controller comes from NavigationViewModel, so this session shares the one it
                // holds.
                return new NavigationSession(NavigationViewModel.getCore(), NavigationViewModel.scope);
            }
            case 8: {
                NavigationCompanion companion = NavigationActivity.Companion;
                NavigationViewModel state = NavigationViewModel.INSTANCE;
                // Reads the current trip state from the core's state flow. A search can start only
                // when the state is Navigating and carries a user location with coordinates.
                NavigationState navigationState = (NavigationState) NavigationViewModel.getCore().getState().getValue();
                TripState tripState = navigationState.tripState;
                TripState.Navigating navigating;
                if (tripState instanceof TripState.Navigating) {
                    navigating = (TripState.Navigating) tripState;
                } else {
                    navigating = null;
                }
                UserLocation userLocation;
                GeographicCoordinate coordinates;
                if (navigating == null || (userLocation = navigating.getUserLocation()) == null || (coordinates = userLocation.getCoordinates()) == null) {
                    // Without a position, the banner shows the fuel_no_position message, and no
                    // fetch job is started.
                    MutableStateFlow fuelState = NavigationViewModel._banner;
                    Context context = NavigationViewModel.app;
                    if (context == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    String message = context.getString(R.string.fuel_no_position);
                    FuelStationsState noPosition = new FuelStationsState(null, message, 0, null, null, 115);
                    fuelState.getClass();
                    fuelState.setValue(noPosition);
                    return Unit.INSTANCE;
                }
                // The octane value comes from the ride JSON; optInt gives 0 when the key is
                // missing or not numeric.
                int optInt = NavigationViewModel.rideJsonHolder.optInt("octane", 0);
                // The banner first shows an interim state carrying that octane, so it changes
                // before the fetch completes.
                FuelStationsState loading = new FuelStationsState(null, null, optInt, null, null, 110);
                MutableStateFlow fuelState = NavigationViewModel._banner;
                fuelState.getClass();
                fuelState.setValue(loading);
                // Any earlier status job is cancelled before the new fetch is launched and stored
                // in its place.
                Job job = NavigationViewModel.statusJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The launched fetch receives the interim state, the navigating trip state, the
                // coordinates and the octane.
                NavigationViewModel.statusJob = ModifierExtKt.launch(NavigationViewModel.scope, null, null, new FetchNearbyFuelStations(loading, navigating, coordinates, optInt, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                NavigationCompanion companion = NavigationActivity.Companion;
                NavigationViewModel state = NavigationViewModel.INSTANCE;
                // Clears the fuel selection, cancels any running status job and then removes the
                // banner.
                NavigationViewModel.fuelSelection.setValue(null);
                Job job = NavigationViewModel.statusJob;
                if (job != null) {
                    job.cancel(null);
                }
                NavigationViewModel._banner.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                NavigationViewModel state = NavigationViewModel.INSTANCE;
                // Stops the ride through the shared view model and returns Unit.
                NavigationViewModel.stopRide();
                return Unit.INSTANCE;
            }
            case 11:
                // Kind 11 does nothing and returns Unit.
                return Unit.INSTANCE;
            case 12: {
                SizeConstant sizeConstant = SizeConstant.fourth;
                Descriptor[] typeParameters = new Descriptor[0];
                if (!Strings.isBlank("kotlin.Unit")) {
                    // The descriptor is built only when the kind is not SizeConstant.first. No
                    // elements are added, and the annotation list is set to empty.
                    if (!(sizeConstant == SizeConstant.first)) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        builder.annotations = EmptyList.INSTANCE;
                        return new DescriptorImpl("kotlin.Unit", sizeConstant, builder.elementNames.size(), ArrayExtKt.toList(typeParameters), builder);
                    }
                    Logger2.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                Logger2.fail("Blank serial names are prohibited");
                return null;
            }
            case 13:
                return new PolymorphicSerializer(ClassReflection.classOf(PayloadType.class), new Annotation[0]);
            case 14:
                // Kinds 14 to 27 mostly return fresh holder objects or shared constants; 15 always
                // throws IllegalStateException, and 18 and 19 return null.
                return new PendingQueue();
            case 15:
                throw new IllegalStateException();
            case 16:
                return new SelectionState();
            case 17:
                return new KeyedCache(new LinkedHashMap());
            case 18:
            case 19:
                return null;
            case 20:
                return new ShapeSizes();
            case 21:
                return new FloatValue(0.0F);
            case 22:
                return EmptyObject.INSTANCE;
            case 23:
                // Kinds 23 and 24 each return a separate new LongValue starting at 0.
                return new LongValue(0L);
            case 24:
                return new LongValue(0L);
            case 25:
                return Defaults.DEFAULT;
            case 26: {
                Descriptor[] typeParameters = new Descriptor[0];
                if (!Strings.isBlank("kotlinx.datetime.TimeBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                    // Mirrors kind 3 for the time-based unit, with one element, nanoseconds,
                    // described by the long codec.
                    builder.addElement("nanoseconds", LongCodec.descriptor, false);
                    return new DescriptorImpl("kotlinx.datetime.TimeBased", SizeConstant.first, builder.elementNames.size(), ArrayExtKt.toList(typeParameters), builder);
                }
                Logger2.fail("Blank serial names are prohibited");
                return null;
            }
            case 27:
                return new Counters();
            case 28:
                return UniffiLib.a();
            default: {
                // The ISO UTC offset format: "z", or "Z" for zero, else +hh:mm with optional :ss.
                return UtcOffset.Companion.Format(builder -> {
                    // The converter of kind 0 is the primary format, and the converter of kind 1
                    // is tried only as an alternative when parsing.
                    DateTimeFormatBuilderKt.alternativeParsing(builder, new BoolCallback[]{new ValueConverter((byte) 1)}, new ValueConverter((byte) 0));
                    return Unit.INSTANCE;
                });
            }
        }
    }

    public ServiceFactory(KSerializer owner) {
        // The serializer argument is not stored; this constructor always selects kind 12, the
        // kotlin.Unit descriptor.
        this.kind = (byte) 12;
    }

    public ServiceFactory(byte b) {
        this.kind = b;
    }
}
