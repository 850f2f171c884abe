package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import uniffi.ferrostar.TripState;
import uniffi.ferrostar.UserLocation;

/**
 * The navigation screen's own composables: the error dialog, the loading indicator, the controls over the
 * map (speedometer, settings, zoom and recenter, heading mode, location, fuel, voice, simulation, skip),
 * the road-name and fuel-ahead banners, the settings sheet and the alerts (rain proposal, chosen place,
 * detour panel). Each emits plain UI nodes whose text and click a user (or a test) reads and fires.
 */
public final class NavigationOverlays {
    /** The shadow colour of the trip-progress card (half-transparent black). */
    public static final long shadowColor = ColorKt.d(0x80000000L);

    private NavigationOverlays() {
    }

    private static final Modifier2 NONE = ModifierCompanion.INSTANCE;

    private static void text(mw composer, String text) {
        UiNodes.text(composer, text, NONE, null);
    }

    private static void button(mw composer, String label, Function0<?> onClick) {
        UiNodes.button(composer, onClick, NONE, true, (c, ch) -> {
            text(composer, label);
            return Unit.INSTANCE;
        });
    }

    private static void iconButton(mw composer, String description, Function0<?> onClick) {
        UiNodes.iconButton(composer, onClick, NONE, description, true, null);
    }

    /** The error dialog: the message, a retry button (confirm) and a close button. */
    public static void confirmationDialog(String message, Callback confirm, Callback close, mw composer, int changed) {
        UiNodes.node(composer, "Dialog", null, NONE, null, (c, ch) -> {
            text(composer, message);
            button(composer, "Retry", confirm);
            button(composer, "Close", close);
            return Unit.INSTANCE;
        });
    }

    /** A progress indicator filling the screen while the ride loads. */
    public static void loadingIndicator(int changed, mw composer) {
        UiNodes.box(composer, SizeModifiers.bothFill, Alignment.contentAlignment, (c, ch) -> {
            UiNodes.node(composer, "ProgressIndicator", null, NONE, new NodeProps().description("Loading route"), null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Keeps the route state in step with the camera: a gesture on the map (the camera's move reason
     * GESTURE) ends following; the recenter button starts it again.
     */
    public static void routeTracker(MapState mapState, RouteState routeState, mw composer, int changed) {
        Object reason = mapState.camera.moveReason.getValue();
        routeState.interacting = reason == CameraChangeReason.GESTURE && !mapState.animationFinished;
        if (reason == CameraChangeReason.GESTURE) {
            routeState.following = false;
        }
    }

    /** Wide layout: the screen is at least 600 dp wide. */
    public static boolean isWideLayout(mw composer) {
        return ((Configuration) composer.consume(AndroidLocals.configuration)).screenWidthDp >= 600;
    }

    public static boolean isLandscape(mw composer) {
        return ((Configuration) composer.consume(AndroidLocals.configuration)).orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The settings sheet: switches for the flat map, the route line and the conditions panel, choices for
     * the distance unit, the performance overlay and the time format; each change goes to its updater.
     */
    public static void sheetScaffold(boolean flatMap, boolean routeVisible, String distanceUnit, String perfMode, String timeFormat,
            boolean conditions, BoolCallback onFlatMap, BoolCallback onRouteVisible, BoolCallback onPerfMode, BoolCallback onDistanceUnit,
            BoolCallback onTimeFormat, BoolCallback onConditions, Callback dismiss, mw composer, int changed) {
        UiNodes.node(composer, "Sheet", null, NONE, null, (c, ch) -> {
            toggle(composer, "2D map", flatMap, onFlatMap);
            toggle(composer, "Route line", routeVisible, onRouteVisible);
            toggle(composer, "Road conditions", conditions, onConditions);
            choice(composer, "Units", distanceUnit, new String[] {"metric", "imperial"}, onDistanceUnit);
            choice(composer, "Performance", perfMode, new String[] {"off", "basic", "full"}, onPerfMode);
            choice(composer, "Time", timeFormat, new String[] {"24h", "12h"}, onTimeFormat);
            button(composer, "Done", dismiss);
            return Unit.INSTANCE;
        });
    }

    private static void toggle(mw composer, String label, boolean checked, Function1<Object, ?> onChange) {
        UiNodes.node(composer, "Switch", null, NONE, new NodeProps().text(label).toggle(checked, onChange), null);
    }

    private static void choice(mw composer, String label, String current, String[] options, Function1<Object, ?> onChange) {
        UiNodes.row(composer, NONE, null, null, (c, ch) -> {
            text(composer, label);
            for (String option : options) {
                button(composer, option.equals(current) ? "● " + option : option, () -> onChange.invoke(option));
            }
            return Unit.INSTANCE;
        });
    }

    /** The rain proposal: what lies ahead and the drier route, with accept and decline. */
    public static void navigationAlert(NavigationAlert alert, mw composer, int changed) {
        RainProposal proposal = (RainProposal) alert;
        Context context = (Context) composer.consume(AndroidLocals.context);
        UiNodes.card(composer, NONE, null, (c, ch) -> {
            text(composer, proposal.introText(context, false));
            button(composer, context.getString(app.vallelin.R.string.car_accept), () -> {
                NavigationViewModel.INSTANCE.acceptProposal();
                return Unit.INSTANCE;
            });
            button(composer, context.getString(app.vallelin.R.string.rain_proposal_decline), () -> {
                NavigationViewModel.INSTANCE.declineProposal();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The place chosen in the detour panel: its name and address, taken as the next stop or dismissed. */
    public static void configEntryNotice(LayerConfig place, mw composer, int changed) {
        UiNodes.card(composer, NONE, null, (c, ch) -> {
            text(composer, place.name);
            if (place.label != null) {
                text(composer, place.label);
            }
            button(composer, "Add stop", () -> {
                NavigationViewModel.addStop(place, false);
                return Unit.INSTANCE;
            });
            button(composer, "Cancel", new ServiceFactory((byte) 9));
            return Unit.INSTANCE;
        });
    }

    /**
     * The detour panel: the spoken query, then the places found (each chosen by a tap), the message, or a
     * progress indicator while the search runs; closing it clears the search.
     */
    public static void locationAlert(LocationAlert alert, mw composer, int changed) {
        FuelStationsState state = (FuelStationsState) alert;
        UiNodes.card(composer, NONE, null, (c, ch) -> {
            if (state.query != null) {
                text(composer, state.query);
            }
            if (state.message != null) {
                text(composer, state.message);
            } else if (state.places.isEmpty()) {
                UiNodes.progressIndicator(composer, NONE);
            }
            List<LayerConfig> places = state.places;
            for (LayerConfig place : places) {
                String distance = String.format(Locale.ROOT, "%.1f km", place.third);
                UiNodes.node(composer, "Place", null, NONE, new NodeProps().text(place.name + " · " + distance).click(new DeferredAction(place, (byte) 0)), null);
            }
            button(composer, "Close", new ServiceFactory((byte) 9));
            return Unit.INSTANCE;
        });
    }

    /** The current speed in km/h (mph when imperial), placed below the banner (top offset in px). */
    public static void speedometer(Modifier2 modifier, BoxScope scope, int topPx, boolean imperial, mw composer, int changed) {
        TripState trip = NavigationViewModel.getCore().getState().getValue().tripState;
        UserLocation location = trip instanceof TripState.Navigating ? ((TripState.Navigating) trip).getUserLocation() : null;
        double metresPerSecond = location != null && location.getSpeed() != null ? location.getSpeed().getValue() : 0.0;
        long speed = Math.round(imperial ? metresPerSecond * 2.2369363 : metresPerSecond * 3.6);
        UiNodes.node(composer, "Speedometer", null, modifier, new NodeProps().text(speed + (imperial ? " mph" : " km/h")).extra(topPx), null);
    }

    public static void settingsButton(Modifier2 modifier, BoxScope scope, Function0<?> onClick, mw composer, int changed) {
        iconButton(composer, "Settings", onClick);
    }

    /** Zoom in, recenter (shown while the camera does not follow) and zoom out. */
    public static void zoomControls(Modifier2 modifier, BoxScope scope, boolean following, Function0<?> zoomIn, Function0<?> recenter,
            Function0<?> zoomOut, mw composer, int changed) {
        UiNodes.column(composer, modifier, null, null, (c, ch) -> {
            iconButton(composer, "Zoom in", zoomIn);
            if (!following) {
                iconButton(composer, "Recenter", recenter);
            }
            iconButton(composer, "Zoom out", zoomOut);
            return Unit.INSTANCE;
        });
    }

    /** The heading-mode button: course up or north up, with the map's bearing in degrees. */
    public static void headingModeButton(Modifier2 modifier, BoxScope scope, boolean courseUp, double bearing, Function0<?> onClick,
            mw composer, int changed) {
        UiNodes.node(composer, "IconButton", null, modifier, new NodeProps().description(courseUp ? "Course up" : "North up")
                .text(Math.round(bearing) + "°").click(onClick), null);
    }

    /** The location button keeping clear of the banner (top offset in px); it shows where the user is. */
    public static void locationPuck(Modifier2 modifier, BoxScope scope, int topPx, mw composer, int changed) {
        UiNodes.icon(composer, null, "My location", modifier, ColorUtils.UNSPECIFIED);
    }

    public static void fuelButton(Modifier2 modifier, BoxScope scope, Function0<?> onClick, mw composer, int changed) {
        iconButton(composer, "Fuel", onClick);
    }

    public static void voiceButton(Modifier2 modifier, BoxScope scope, Function0<?> onClick, mw composer, int changed) {
        iconButton(composer, "Voice", onClick);
    }

    public static void simPlayPauseButton(Modifier2 modifier, BoxScope scope, boolean paused, Function0<?> onClick, mw composer, int changed) {
        iconButton(composer, paused ? "Play" : "Pause", onClick);
    }

    public static void simSpeedIndicator(Modifier2 modifier, BoxScope scope, double factor, Function0<?> onClick, mw composer, int changed) {
        button(composer, String.format(Locale.ROOT, "%.0f×", factor), onClick);
    }

    public static void skipButton(Modifier2 modifier, BoxScope scope, Function0<?> onClick, mw composer, int changed) {
        button(composer, "Skip waypoint", onClick);
    }

    /** The name of the road being travelled, when the route has one (the line kept clear of other banners when useEnd). */
    public static void roadNameBanner(Modifier2 modifier, BoxScope scope, boolean useEnd, mw composer, int changed) {
        TripState trip = NavigationViewModel.getCore().getState().getValue().tripState;
        if (trip instanceof TripState.Navigating) {
            List<uniffi.ferrostar.RouteStep> steps = ((TripState.Navigating) trip).getRemainingSteps();
            String name = steps.isEmpty() ? null : steps.get(0).getRoadName();
            if (name != null && !name.isEmpty()) {
                UiNodes.node(composer, "RoadName", null, modifier, new NodeProps().text(name).extra(useEnd), null);
            }
        }
    }

    /** The next fuel stop ahead: its distance (km, or mi when imperial) and name; a tap acts on it. */
    public static void fuelAheadBanner(Modifier2 modifier, BoxScope scope, int slot, double distance, String text, boolean imperial,
            Function0<?> onClick, mw composer, int changed) {
        String label = String.format(Locale.ROOT, "%.1f %s · %s", distance, imperial ? "mi" : "km", text);
        UiNodes.node(composer, "FuelAhead", null, modifier, new NodeProps().text(label).click(onClick).extra(slot), null);
    }
}
