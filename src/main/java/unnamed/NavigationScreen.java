/*
 * Composes the navigation screen each time it is invoked with a Composer and change flags. A
 * non-null loadError on the activity shows a confirmation dialog; otherwise isLoading shows a
 * loading indicator; otherwise a full-size box holds the map, an overlay column, an optional
 * settings sheet and the alert layers. Per-screen state lives in composer remembered slots, which
 * are created on the first pass and reused afterwards, while settings come from the
 * ObservableState fields given at construction. Remembered slots are read in a fixed order and
 * every started group or node is closed by a matching endGroup, so steps must not be reordered or
 * skipped on one path only.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Configuration;

import app.vallelin.NavigationActivity;

import uniffi.ferrostar.UserLocation;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;
import kotlin.coroutines.jvm.internal.Boxing;

/**
 * Only references are held; invoke reads every ObservableState field at call time, so a rerun
 * reflects their current values.
 */
public final class NavigationScreen implements BinaryFunction {
    public final NavigationActivity activity;
    public final LocationSource locationSource;
    public final ObservableState isTiltEnabled;
    public final ObservableState isNavigating;
    public final ObservableState isDarkTheme;
    /**
     * Passed unchanged to both the maneuver banner and the trip progress content.
     */
    public final MeasureFormatter cameraState;
    /**
     * Only forwarded to the overlay content built inside the map.
     */
    public final boolean hasLocationPermission;
    public final ObservableState isSheetVisible;
    public final ObservableState isRouteVisible;
    public final DerivedState mapStyleState;
    public final ObservableState speedDisplayMode;
    public final ObservableState showZoomControls;
    public final ObservableState distanceUnit;
    public final ObservableState timeFormat;

    public NavigationScreen(NavigationActivity activity, LocationSource locationSource, ObservableState isTiltEnabled, ObservableState isNavigating, ObservableState isDarkTheme, MeasureFormatter cameraState, boolean hasLocationPermission, ObservableState isSheetVisible, ObservableState isRouteVisible, DerivedState mapStyleState, ObservableState speedDisplayMode, ObservableState showZoomControls, ObservableState distanceUnit, ObservableState timeFormat) {
        this.activity = activity;
        this.locationSource = locationSource;
        this.isTiltEnabled = isTiltEnabled;
        this.isNavigating = isNavigating;
        this.isDarkTheme = isDarkTheme;
        this.cameraState = cameraState;
        this.hasLocationPermission = hasLocationPermission;
        this.isSheetVisible = isSheetVisible;
        this.isRouteVisible = isRouteVisible;
        this.mapStyleState = mapStyleState;
        this.speedDisplayMode = speedDisplayMode;
        this.showZoomControls = showZoomControls;
        this.distanceUnit = distanceUnit;
        this.timeFormat = timeFormat;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer of change flags; Unit is returned on every
     * path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // The low flag bits decide whether the body runs; when the composer declines,
        // skipToGroupEnd at the end skips the whole body while keeping remembered slots aligned.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            Checks.prepareScreen(0, composer);
            NavigationActivity navigationActivity = this.activity;
            // Loading and error values are read from the activity's own state holders, not from
            // the fields given at construction.
            MutableValue loadingState = navigationActivity.isLoading;
            MutableValue errorState = navigationActivity.loadError;
            String error = (String) errorState.getValue();
            Object empty = ComposerEmpty.EMPTY;
            // An error takes priority over loading: with loadError set and isLoading true, only
            // the dialog is composed.
            if (error != null) {
                composer.startReplaceGroup(-957710087);
                String message = (String) errorState.getValue();
                // Each remembered callback is rebuilt when the activity instance changes or the
                // slot is still empty, so the dialog never holds a callback bound to an older
                // activity.
                boolean confirmChanged = composer.changedInstance(navigationActivity);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new DismissLambda(navigationActivity, (byte) 1);
                    composer.updateRememberedValue(confirmAction);
                }
                Callback callback = (Callback) confirmAction;
                boolean closeChanged = composer.changedInstance(navigationActivity);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    // Bound reference to the activity's close method, used as the dialog's second
                    // callback.
                    closeAction = new FunctionReference(0, navigationActivity, NavigationActivity.class, "close", "close()V", 0, (byte) 5);
                    composer.updateRememberedValue(closeAction);
                }
                NavigationOverlays.confirmationDialog(message, callback, (Callback) ((FunctionBase) closeAction), composer, 0);
                composer.endGroup(false);
            } else if (((Boolean) loadingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-957706913);
                NavigationOverlays.loadingIndicator(0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-957687460);
                // fillModifier is reused for the outer box, the map and the click-catching box.
                FillModifier fillModifier = SizeModifiers.bothFill;
                // The outer box fills the screen and aligns children by contentAlignment; the node
                // opened here is closed by endGroup(true) near the end of this branch.
                LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignment.contentAlignment, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext locals = composer.currentLocals();
                Modifier2 modifier2 = ModifierMaterializer.materialize(composer, fillModifier);
                ComposeNodeFactory composeNodeFactory = LayoutNodeFactories.create;
                composer.startNode();
                // On the first pass a new layout node is created; on later passes the existing
                // node is reused, and then the setters below pass it policy, locals, key hash,
                // attach callback and modifier in that order.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = LayoutNodeFactories.setPolicy;
                Updater.set(composer, setPolicy, boxPolicy);
                NodeSetter setLocals = LayoutNodeFactories.setLocals;
                Updater.set(composer, setLocals, locals);
                NodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
                Updater.setKeyHash(composer, hashCode, setKeyHash);
                NodeCallback attach = LayoutNodeFactories.attach;
                Updater.runCallback(composer, attach);
                NodeSetter setModifier = LayoutNodeFactories.setModifier;
                Updater.set(composer, setModifier, modifier2);
                Object zoomValue = composer.rememberedValue();
                // Zoom state starts at 0.0 and has no key, so it survives every recomposition of
                // this branch.
                if (zoomValue == empty) {
                    zoomValue = TextUnitKt.stateOf(Boxing.boxDouble(0.0d));
                    composer.updateRememberedValue(zoomValue);
                }
                ObservableState zoomState = (ObservableState) zoomValue;
                // The second padding value is half the screen height in dp, e.g. 400 for an 800 dp
                // screen; the same padding object is used twice in the camera settings.
                Padding padding = Checks.paddingOf(0.0f, ((Configuration) composer.consume(AndroidLocals.configuration)).screenHeightDp * 0.5f, 0.0f, 13);
                ComposeUtils.ensureInitialized(composer);
                ObservableState tiltState = this.isTiltEnabled;
                // Pitch is 0 when isTiltEnabled holds true and 45 otherwise.
                double pitch = ((Boolean) tiltState.getValue()).booleanValue() ? 0.0d : 45.0d;
                // Zoom is read twice from the same state, so both values handed to PreferenceStore
                // are equal at construction.
                double zoom = ((Number) zoomState.getValue()).doubleValue();
                double zoom2 = ((Number) zoomState.getValue()).doubleValue();
                PreferenceStore preferenceStore = new PreferenceStore(zoom2, zoom, pitch, padding, padding);
                // The camera state is remembered from the preference store, which is also passed
                // to navigationMap and the overlay content.
                MapState mapState = MapStates.remember(preferenceStore, composer, 1);
                boolean mapChanged = composer.changed(mapState);
                Object centered = composer.rememberedValue();
                // Runs on the first pass and again whenever mapState changes; if no location is
                // known yet the slot is still set to TRUE, so centering is not retried until
                // mapState changes.
                if (mapChanged || centered == empty) {
                    // Center the camera once on the last known user location
                    UserLocation userLocation = ((NavigationUiState) NavigationViewModel.session().state.getValue()).location;
                    if (userLocation != null) {
                        CameraController camera = mapState.camera;
                        // Position takes longitude before latitude; swapping them moves the camera
                        // to a different place.
                        Position point = new Position(userLocation.getCoordinates().getLng(), userLocation.getCoordinates().getLat());
                        // The camera uses the pitch and zoom computed above, so on the first pass
                        // it moves to zoom 0.0.
                        camera.moveTo(new CameraPosition2(0.0d, point, pitch, zoom, padding));
                    }
                    centered = Boolean.TRUE;
                    composer.updateRememberedValue(centered);
                }
                ObservableState navigatingState = this.isNavigating;
                // The current navigating value is passed as an effect key next to mapState; the
                // effect block itself is rebuilt only when mapState changes.
                Boolean navigating = NavigationActivity.readState(navigatingState);
                boolean mapChanged2 = composer.changed(mapState);
                Object navigationEffect = composer.rememberedValue();
                if (mapChanged2 || navigationEffect == empty) {
                    navigationEffect = new SuspendLambdaImpl(mapState, navigatingState, null, (byte) 19);
                    composer.updateRememberedValue(navigationEffect);
                }
                MathUtils.effectWithKeys(mapState, navigating, (BinaryFunction) navigationEffect, composer);
                Object metricsValue = composer.rememberedValue();
                // Created once; the same LayoutMetrics instance goes to both the maneuver banner
                // and the overlay content, so they share it.
                if (metricsValue == empty) {
                    metricsValue = new LayoutMetrics(0);
                    composer.updateRememberedValue(metricsValue);
                }
                LayoutMetrics layoutMetrics = (LayoutMetrics) metricsValue;
                Object routeValue = composer.rememberedValue();
                // RouteState starts following and not interacting; the single instance is shared
                // by the route effect, routeTracker and the overlay content.
                if (routeValue == empty) {
                    RouteState routeState = new RouteState();
                    routeValue = routeState;
                    routeState.following = true;
                    routeState.interacting = false;
                    composer.updateRememberedValue(routeValue);
                }
                RouteState routeState2 = (RouteState) routeValue;
                Object followValue = composer.rememberedValue();
                // Follow state starts true and moved state starts false; both are handed to the
                // route effect and to the overlay content.
                if (followValue == empty) {
                    followValue = TextUnitKt.stateOf(Boolean.TRUE);
                    composer.updateRememberedValue(followValue);
                }
                ObservableState followState = (ObservableState) followValue;
                Object scopeValue = composer.rememberedValue();
                // The coroutine scope is created once and only passed to the overlay content.
                if (scopeValue == empty) {
                    scopeValue = MathUtils.rememberScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope displayConfig = (CoroutineScope) scopeValue;
                Object movedValue = composer.rememberedValue();
                if (movedValue == empty) {
                    movedValue = TextUnitKt.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(movedValue);
                }
                ObservableState movedState = (ObservableState) movedValue;
                // The bitwise OR makes the composer check both mapState and routeState2 on every
                // pass; a short-circuit OR would skip the second changed call and leave the
                // composer's change tracking out of step.
                boolean routeChanged = composer.changed(mapState) | composer.changedInstance(routeState2);
                Object routeEffect = composer.rememberedValue();
                if (routeChanged || routeEffect == empty) {
                    routeEffect = new RepeatOnLifecycleBlock(mapState, routeState2, movedState, followState, null, (byte) 3);
                    composer.updateRememberedValue(routeEffect);
                }
                // The route effect is keyed on mapState alone, while its block is rebuilt when
                // either mapState or routeState2 changes.
                MathUtils.effect(composer, routeEffect, mapState);
                NavigationOverlays.routeTracker(mapState, routeState2, composer, 0);
                composer.startReplaceGroup(-953333517);
                composer.endGroup(false);
                Object flagValue = composer.rememberedValue();
                // Flag state starts true; the reset block is built once and keyed on the constant
                // Unit, so that key never changes.
                if (flagValue == empty) {
                    flagValue = TextUnitKt.stateOf(Boolean.TRUE);
                    composer.updateRememberedValue(flagValue);
                }
                ObservableState flagState = (ObservableState) flagValue;
                Object resetEffect = composer.rememberedValue();
                if (resetEffect == empty) {
                    resetEffect = new StateResetBlock(flagState, null, (byte) 8);
                    composer.updateRememberedValue(resetEffect);
                }
                MathUtils.effect(composer, resetEffect, unit);
                // The context comes from the Android composition locals and keys the context
                // effect together with flagState.
                Context context = (Context) composer.consume(AndroidLocals.context);
                Object resultValue = composer.rememberedValue();
                if (resultValue == empty) {
                    // Result state starts null and is read by the map overlay content; the context
                    // effect receives it alongside flagState and context.
                    resultValue = TextUnitKt.stateOf(null);
                    composer.updateRememberedValue(resultValue);
                }
                ObservableState resultState = (ObservableState) resultValue;
                boolean contextChanged = composer.changed(flagState) | composer.changedInstance(context);
                Object contextEffect = composer.rememberedValue();
                if (contextChanged || contextEffect == empty) {
                    contextEffect = new ContextEffectBlock(flagState, context, resultState, null, (byte) 9);
                    composer.updateRememberedValue(contextEffect);
                }
                MathUtils.effect(composer, contextEffect, unit);
                Object paddingValue = composer.rememberedValue();
                if (paddingValue == empty) {
                    paddingValue = TextUnitKt.stateOf(new Padding(0.0f, 0.0f, 0.0f, 0.0f));
                    composer.updateRememberedValue(paddingValue);
                }
                ObservableState paddingState = (ObservableState) paddingValue;
                // The padding controller is rebuilt only when the wide-layout answer flips, and
                // the new one still wraps the same remembered padding state.
                boolean wideLayout = NavigationOverlays.isWideLayout(composer);
                boolean layoutChanged = composer.changedBoolean(wideLayout);
                Object controllerValue = composer.rememberedValue();
                if (layoutChanged || controllerValue == empty) {
                    controllerValue = new PaddingController(paddingState, wideLayout);
                    composer.updateRememberedValue(controllerValue);
                }
                PaddingController paddingController = (PaddingController) controllerValue;
                ObservableState darkThemeState = this.isDarkTheme;
                Boolean bool = (Boolean) darkThemeState.getValue();
                // The movable group is keyed on the dark-theme value, so content composed for one
                // theme value is not reused for the other; the endGroup after navigationMap closes
                // it.
                composer.startMovableGroup(1216213176, bool);
                // Chooses between two fixed style addresses on the same dark-theme value.
                StyleUrl styleUrl = new StyleUrl(((Boolean) darkThemeState.getValue()).booleanValue() ? "https://tiles.openfreemap.org/styles/dark" : "https://tiles.openfreemap.org/styles/liberty");
                NavigationSession session = NavigationViewModel.session();
                // The fixed numeric keys identify each content lambda across recompositions; the
                // box scope takes banner, trip progress, an empty slot and the overlay content in
                // that order.
                ComposableContent content = Checks.composableLambda(-163843881, new ManeuverBannerContent(layoutMetrics, this.cameraState), composer);
                ComposableContent content2 = Checks.composableLambda(-230943358, new TripProgressContent(this.cameraState, darkThemeState), composer);
                ComposableContent emptyContent = Checks.emptyContent;
                // The overlay content gets the shared map, route, camera preference, scope,
                // metrics and follow, navigating, zoom and moved states, so its controls act on
                // the same objects as the effects above.
                ComposableContent content3 = Checks.composableLambda(405636896, new NavigationOverlayContent(this.hasLocationPermission, routeState2, mapState, displayConfig, preferenceStore, this.locationSource, navigationActivity, layoutMetrics, this.isSheetVisible, followState, navigatingState, zoomState, movedState), composer);
                BoxScope boxScope = new BoxScope(content, content2, emptyContent, content3);
                // The route overlay builder wraps one more content lambda that reads theme, route
                // visibility, map style, result state and mapState.
                RouteOverlayBuilder routeOverlayBuilder = new RouteOverlayBuilder(Checks.composableLambda(-589892030, new MapOverlayContent(darkThemeState, this.isRouteVisible, this.mapStyleState, resultState, mapState), composer));
                // This close reference has its own slot, separate from the one in the error
                // branch, and is passed to navigationMap.
                boolean closeChanged = composer.changedInstance(navigationActivity);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    closeAction = new FunctionReference(0, navigationActivity, NavigationActivity.class, "close", "close()V", 0, (byte) 9);
                    composer.updateRememberedValue(closeAction);
                }
                // The map fills its parent and gets the style, camera state, preference store,
                // session, box scope, padding controller, route overlay builder and close
                // callback.
                ComposeUtils.navigationMap(fillModifier, styleUrl, mapState, preferenceStore, session, null, null, new NavigationOptions(false, false, true, null), boxScope, paddingController, routeOverlayBuilder, false, (Callback) ((FunctionBase) closeAction), null, null, NavigationActivity.mapSettings, composer, 16777222);
                composer.endGroup(false);
                Alignment2D overlayAlignment = Alignment.overlayAlignment;
                // The overlay column is placed by overlayAlignment with 8.0 padding on one edge
                // and 4.0 spacing between children.
                Modifier2 columnModifier = Checks.padding(DispatcherHolder.INSTANCE.align(ModifierCompanion.INSTANCE, overlayAlignment), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(4.0f, new ArrangementAlignment((byte) 0)), Alignment.columnAlignment, composer, 6);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext locals2 = composer.currentLocals();
                Modifier2 modifier3 = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startNode();
                // The same node factory and setters as the outer box are reused for the column
                // node.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, columnPolicy);
                Updater.set(composer, setLocals, locals2);
                StringFormats.applyKeyHash(hashCode2, composer, setKeyHash, composer, attach);
                Updater.set(composer, setModifier, modifier3);
                ObservableState speedModeState = this.speedDisplayMode;
                // Any speed mode other than "off" shows the performance overlay; its flag is true
                // only for "full".
                if (!Checks.areEqual((String) speedModeState.getValue(), "off")) {
                    composer.startReplaceGroup(1570107007);
                    UiHelpers.performanceOverlay(null, Checks.areEqual((String) speedModeState.getValue(), "full"), composer, 0, 1);
                } else {
                    composer.startReplaceGroup(1428713481);
                }
                // Both branches open a replace group with distinct keys, so this single endGroup
                // balances either one.
                composer.endGroup(false);
                ObservableState zoomControlsState = this.showZoomControls;
                // When showZoomControls holds true, the conditions panel is composed.
                if (((Boolean) zoomControlsState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(1570109708);
                    UiHelpers.conditionsPanel(0, composer, null);
                } else {
                    composer.startReplaceGroup(1428778953);
                }
                composer.endGroup(false);
                // Closes the column node opened above.
                composer.endGroup(true);
                ObservableState sheetState = this.isSheetVisible;
                // The sheet receives the current tilt, route, distance unit, speed mode, time
                // format and zoom-control values together with one update callback for each.
                if (((Boolean) sheetState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-944542444);
                    boolean booleanValue2 = ((Boolean) tiltState.getValue()).booleanValue();
                    ObservableState routeVisibleState = this.isRouteVisible;
                    boolean booleanValue3 = ((Boolean) routeVisibleState.getValue()).booleanValue();
                    ObservableState distanceUnitState = this.distanceUnit;
                    String str3 = (String) distanceUnitState.getValue();
                    String str4 = (String) speedModeState.getValue();
                    ObservableState timeFormatState = this.timeFormat;
                    String str5 = (String) timeFormatState.getValue();
                    boolean booleanValue4 = ((Boolean) zoomControlsState.getValue()).booleanValue();
                    LocationSource source = this.locationSource;
                    // Each updater that writes through the location source is rebuilt when that
                    // source instance changes; the time format updater and the sheet dismiss
                    // callback take no source and are built once.
                    boolean changed1 = composer.changedInstance(source);
                    Object tiltUpdate = composer.rememberedValue();
                    if (changed1 || tiltUpdate == empty) {
                        tiltUpdate = new SettingUpdater(source, tiltState, (byte) 0);
                        composer.updateRememberedValue(tiltUpdate);
                    }
                    BoolCallback onTiltChange = (BoolCallback) tiltUpdate;
                    boolean changed2 = composer.changedInstance(source);
                    Object routeUpdate = composer.rememberedValue();
                    if (changed2 || routeUpdate == empty) {
                        routeUpdate = new SettingUpdater(source, routeVisibleState, (byte) 1);
                        composer.updateRememberedValue(routeUpdate);
                    }
                    BoolCallback onRouteChange = (BoolCallback) routeUpdate;
                    boolean changed3 = composer.changedInstance(source);
                    Object speedUpdate = composer.rememberedValue();
                    if (changed3 || speedUpdate == empty) {
                        speedUpdate = new SettingUpdater(source, speedModeState, (byte) 2);
                        composer.updateRememberedValue(speedUpdate);
                    }
                    BoolCallback onSpeedModeChange = (BoolCallback) speedUpdate;
                    boolean changed4 = composer.changedInstance(source);
                    Object distanceUpdate = composer.rememberedValue();
                    if (changed4 || distanceUpdate == empty) {
                        distanceUpdate = new SettingUpdater(source, distanceUnitState, (byte) 3);
                        composer.updateRememberedValue(distanceUpdate);
                    }
                    BoolCallback onDistanceUnitChange = (BoolCallback) distanceUpdate;
                    Object timeUpdate = composer.rememberedValue();
                    if (timeUpdate == empty) {
                        timeUpdate = new StateUpdateLambda(timeFormatState, (byte) 3);
                        composer.updateRememberedValue(timeUpdate);
                    }
                    BoolCallback onTimeFormatChange = (BoolCallback) timeUpdate;
                    boolean changed5 = composer.changedInstance(source);
                    Object zoomControlsUpdate = composer.rememberedValue();
                    if (changed5 || zoomControlsUpdate == empty) {
                        zoomControlsUpdate = new SettingUpdater(source, zoomControlsState, (byte) 4);
                        composer.updateRememberedValue(zoomControlsUpdate);
                    }
                    BoolCallback onZoomControlsChange = (BoolCallback) zoomControlsUpdate;
                    Object dismissSheet = composer.rememberedValue();
                    if (dismissSheet == empty) {
                        dismissSheet = new StateCloseLambda(sheetState, (byte) 6);
                        composer.updateRememberedValue(dismissSheet);
                    }
                    NavigationOverlays.sheetScaffold(booleanValue2, booleanValue3, str3, str4, str5, booleanValue4, onTiltChange, onRouteChange, onSpeedModeChange, onDistanceUnitChange, onTimeFormatChange, onZoomControlsChange, (Callback) dismissSheet, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-943805357);
                    composer.endGroup(false);
                }
                // The three view-model streams are collected on every pass and decide the alert
                // layers below.
                DerivedState alertState = StateCollector.collect(NavigationViewModel.alertState, composer);
                DerivedState locationAlertState = StateCollector.collect(NavigationViewModel.locationAlertState, composer);
                DerivedState configState = StateCollector.collect(NavigationViewModel.configState, composer);
                // The full-size click-catching box is composed only when no navigation alert
                // exists but a config entry or a location alert does, e.g. alert null and config
                // set.
                if (((NavigationAlert) alertState.getValue()) == null && (((LayerConfig) configState.getValue()) != null || ((LocationAlert) locationAlertState.getValue()) != null)) {
                    composer.startReplaceGroup(1216497812);
                    Object interactionValue = composer.rememberedValue();
                    if (interactionValue == empty) {
                        interactionValue = new ClickInteraction();
                        composer.updateRememberedValue(interactionValue);
                    }
                    ClickInteraction clickInteraction = (ClickInteraction) interactionValue;
                    Object clickAction = composer.rememberedValue();
                    if (clickAction == empty) {
                        clickAction = new ServiceFactory((byte) 9);
                        composer.updateRememberedValue(clickAction);
                    }
                    // Blocks touches on the map while an alert is shown
                    BoxLayout.box(0, composer, ClickModifiers.clickable(fillModifier, clickInteraction, null, false, (Callback) clickAction, 28));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-943022669);
                    composer.endGroup(false);
                }
                NavigationAlert alert = (NavigationAlert) alertState.getValue();
                Unit unit2;
                // unit2 marks whether a layer was shown: it stays null until one is, so at most
                // one of navigation alert, config entry notice and location alert is composed, in
                // that priority.
                if (alert == null) {
                    composer.startReplaceGroup(-942896810);
                    composer.endGroup(false);
                    unit2 = null;
                } else {
                    composer.startReplaceGroup(-942896809);
                    NavigationOverlays.navigationAlert(alert, composer, 6);
                    composer.endGroup(false);
                    unit2 = unit;
                }
                if (unit2 == null) {
                    composer.startReplaceGroup(-942859361);
                    // Reached only when no navigation alert was shown; a config entry here hides
                    // any location alert.
                    LayerConfig configEntry = (LayerConfig) configState.getValue();
                    if (configEntry == null) {
                        composer.startReplaceGroup(-942859362);
                        composer.endGroup(false);
                        unit2 = null;
                    } else {
                        composer.startReplaceGroup(-942859361);
                        NavigationOverlays.configEntryNotice(configEntry, composer, 6);
                        composer.endGroup(false);
                        unit2 = unit;
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1216509683);
                    composer.endGroup(false);
                }
                if (unit2 == null) {
                    composer.startReplaceGroup(-942829601);
                    // Shown only when neither earlier layer was.
                    LocationAlert locationAlert = (LocationAlert) locationAlertState.getValue();
                    if (locationAlert == null) {
                        composer.startReplaceGroup(-942829602);
                    } else {
                        composer.startReplaceGroup(-942829601);
                        NavigationOverlays.locationAlert(locationAlert, composer, 6);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1216509713);
                }
                // Closes the outer group opened by either branch above; the next two calls close
                // the box node and this branch's replace group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Taken when the composer skips; no slots are read, so none of the remembered state
            // above is created or touched.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
