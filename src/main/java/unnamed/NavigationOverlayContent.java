/*
 * Composes the overlay controls drawn over the navigation map from a box scope, a modifier, a
 * composer and change bits, and returns Unit. When it recomposes, it calls speedometer,
 * settingsButton, zoomControls, headingModeButton, locationPuck, fuelButton and voiceButton. It
 * then adds the simulator controls while the simulator's active flag is true, skipButton when two
 * or more waypoints remain, roadNameBanner when the map is ready and isLandscape is true, and
 * fuelAheadBanner when the collected distance baseline matches the current route. Click lambdas
 * live in the composer's remembered slots and are rebuilt only when the objects they are keyed on
 * change. Slots are read by position, so the order of rememberedValue calls and the groups around
 * optional parts must stay as they are.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import app.vallelin.NavigationActivity;

import java.util.List;

import uniffi.ferrostar.TripState;
import uniffi.ferrostar.Waypoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Composable overlay content drawn over the navigation screen. */
public final class NavigationOverlayContent implements ComposableLambda {

  public final NavigationActivity activity;
  public final CoroutineScope displayConfig;
  public final ObservableState etaState;
  public final LocationSource locationSource;
  public final MapState mapState;
  public final PreferenceStore preferences;
  public final RouteState routeState;
  public final ObservableState progressState;
  public final ObservableState speedState;
  public final ObservableState alertState;
  public final ObservableState snapState;
  public final LayoutMetrics layoutMetrics;
  /**
   * When true, the fuel-ahead distance is divided by 1.609344, and the flag is also passed to
   * speedometer and fuelAheadBanner.
   */
  public final boolean useImperial;

  /**
   * The five ObservableState arguments go, in order, to snapState, alertState, speedState,
   * etaState and progressState, so callers must pass them in that order.
   */
  public NavigationOverlayContent(boolean z, RouteState routeState, MapState mapState, CoroutineScope displayConfig, PreferenceStore preferenceStore, LocationSource locationSource, NavigationActivity navigationActivity, LayoutMetrics layoutMetrics, ObservableState observableState, ObservableState observableState2, ObservableState observableState3, ObservableState observableState4, ObservableState observableState5) {
    this.useImperial = z;
    this.routeState = routeState;
    this.mapState = mapState;
    this.displayConfig = displayConfig;
    this.preferences = preferenceStore;
    this.locationSource = locationSource;
    this.activity = navigationActivity;
    this.layoutMetrics = layoutMetrics;
    this.snapState = observableState;
    this.alertState = observableState2;
    this.speedState = observableState3;
    this.etaState = observableState4;
    this.progressState = observableState5;
  }

  /**
   * Casts the four untyped arguments: the first to Modifier2, the second to BoxScope, the third to
   * the Composer and the fourth to the Integer change bits; the result is always Unit.
   */
  @Override
  public final Object invoke(Object boxScope, Object modifierObj, Object composer, Object changedFlags) {
    boolean useImperial = this.useImperial;
    RouteState routeState = this.routeState;
    MapState mapState = this.mapState;
    CoroutineScope displayConfig = this.displayConfig;
    PreferenceStore preferenceStore = this.preferences;
    LocationSource locationSource = this.locationSource;
    NavigationActivity navigationActivity = this.activity;
    LayoutMetrics layoutMetrics = this.layoutMetrics;
    ObservableState observableState1 = this.snapState;
    ObservableState observableState2 = this.alertState;
    ObservableState observableState3 = this.speedState;
    ObservableState observableState4 = this.etaState;
    ObservableState observableState5 = this.progressState;
    Modifier2 boxScope2 = (Modifier2) boxScope;
    BoxScope modifier = (BoxScope) modifierObj;
    Composer composer2 = (Composer) composer;
    int i2 = (Integer) changedFlags;
    Logger2 logger2 = NavigationActivity.DEFAULT_RETRY_POLICY;
    // i is the first int passed to fuelAheadBanner; it stays 4 unless the skip button is shown,
    // when it becomes 5.
    int i = 4;
    int i1;
    // When the caller left the first argument's change bits (mask 6) unset, the composer is asked:
    // 4 marks it changed and 2 unchanged; the next statement does the same for the second argument
    // with 32 and 16.
    if ((i2 & 6) == 0) {
      i1 = i2 | (composer2.changed(boxScope2) ? 4 : 2);
    } else {
      i1 = i2;
    }
    int flags = (i2 & 48) == 0 ? i1 | (composer2.changed(modifier) ? 32 : 16) : i1;
    // Passes the lowest bit and whether the bits under mask 147 differ from 146, meaning not every
    // input is reported unchanged. For example, i2 = 0 with a changed first argument and an
    // unchanged second gives flags 4 | 16 = 20, and 20 & 147 = 16, so the body runs. When
    // shouldExecute returns false, skipToGroupEnd skips the whole group.
    if (composer2.shouldExecute(flags & 1, (flags & 147) != 146)) {
      int width = layoutMetrics.getWidthPx();
      // i4 keeps both arguments' change bits (mask 126) for the child calls; i5 and i3 keep them
      // separately so i6 can add 384 for the calls whose lambda is remembered with no keys.
      int i3 = flags & 112;
      int i4 = flags & 126;
      int i5 = flags & 14;
      NavigationOverlays.speedometer(boxScope2, modifier, width, useImperial, composer2, i4);
      Object rememberedValue = composer2.rememberedValue();
      EmptyMarker sentinelValue = ComposerConstants.EMPTY;
      // EMPTY marks a slot that has never been written, so this lambda is created on first
      // composition and reused afterwards, since no key is checked.
      if (rememberedValue == sentinelValue) {
        rememberedValue = new StateHolderFactory(observableState1, (byte) 5);
        composer2.updateRememberedValue(rememberedValue);
      }
      Function0 function0 = (Function0) rememberedValue;
      int i6 = i5 | 384 | i3;
      NavigationOverlays.settingsButton(boxScope2, modifier, function0, composer2, i6);
      boolean demoMode = ((Boolean) observableState2.getValue()).booleanValue();
      // The non-short-circuit | makes every changed call run, so each key check consumes its slot
      // even when an earlier key has already changed.
      boolean changedRoute = composer2.changedInstance(routeState) | composer2.changed(mapState);
      Object dist = composer2.rememberedValue();
      if (changedRoute || dist == sentinelValue) {
        dist = new ClickHandler(routeState, mapState, observableState2, (byte) 0);
        composer2.updateRememberedValue(dist);
      }
      Function0 function02 = (Function0) dist;
      boolean dataChanged = composer2.changedInstance(routeState) | composer2.changed(mapState) | composer2.changedInstance(displayConfig) | composer2.changedInstance(preferenceStore);
      Object recenterFactory = composer2.rememberedValue();
      if (dataChanged || recenterFactory == sentinelValue) {
        // Rebuilt when any of its four keys changes: routeState, mapState, displayConfig or
        // preferenceStore.
        recenterFactory = new RouteCallback(routeState, mapState, observableState2, displayConfig, observableState3, observableState4, observableState5, preferenceStore);
        composer2.updateRememberedValue(recenterFactory);
      }
      Function0 changed3 = (Function0) recenterFactory;
      boolean mapChanged3 = composer2.changedInstance(routeState) | composer2.changed(mapState);
      Object clickedCompass = composer2.rememberedValue();
      if (mapChanged3 || clickedCompass == sentinelValue) {
        clickedCompass = new ClickHandler(routeState, mapState, observableState2, (byte) 1);
        composer2.updateRememberedValue(clickedCompass);
      }
      NavigationOverlays.zoomControls(boxScope2, modifier, demoMode, function02, changed3, (Function0) clickedCompass, composer2, i4);
      boolean mapChanged = composer2.changed(mapState);
      Object derivedValue = composer2.rememberedValue();
      if (mapChanged || derivedValue == sentinelValue) {
        // Wraps a CallbackFactory over mapState in a derived state that is rebuilt when mapState
        // changes; its value is read as a double and passed to headingModeButton together with
        // isTrue(speedState).
        derivedValue = DerivedStateFactory.create(new CallbackFactory(mapState, (byte) 3));
        composer2.updateRememberedValue(derivedValue);
      }
      DerivedState derivedState2 = (DerivedState) derivedValue;
      boolean route180 = NavigationActivity.isTrue(observableState3);
      double doubleValue = ((Number) derivedState2.getValue()).doubleValue();
      boolean progressChanged = composer2.changedInstance(locationSource) | composer2.changed(mapState) | composer2.changedInstance(displayConfig);
      Object progressFactory = composer2.rememberedValue();
      if (progressChanged || progressFactory == sentinelValue) {
        progressFactory = new ProgressLambda(locationSource, observableState3, mapState, displayConfig, observableState4, observableState5);
        composer2.updateRememberedValue(progressFactory);
      }
      NavigationOverlays.headingModeButton(boxScope2, modifier, route180, doubleValue, (Function0) progressFactory, composer2, i4);
      NavigationOverlays.locationPuck(boxScope2, modifier, layoutMetrics.getWidthPx(), composer2, i4);
      Object fuelFactory = composer2.rememberedValue();
      if (fuelFactory == sentinelValue) {
        // Remembered with no keys, so one instance serves every recomposition.
        fuelFactory = new ServiceFactory((byte) 8);
        composer2.updateRememberedValue(fuelFactory);
      }
      NavigationOverlays.fuelButton(boxScope2, modifier, (Function0) fuelFactory, composer2, i6);
      boolean activityChanged = composer2.changedInstance(navigationActivity);
      Object dismissFactory = composer2.rememberedValue();
      if (activityChanged || dismissFactory == sentinelValue) {
        // Rebuilt only when a different activity instance is passed in.
        dismissFactory = new DismissLambda(navigationActivity, (byte) 0);
        composer2.updateRememberedValue(dismissFactory);
      }
      NavigationOverlays.voiceButton(boxScope2, modifier, (Function0) dismissFactory, composer2, i4);
      NavigationViewModel instance = NavigationViewModel.INSTANCE;
      // Collects the simulator's active flag; the pause and speed controls are composed only while
      // it reads true.
      DerivedState simRunningState = StateCollector.collectState(MatrixMath.toStateFlow(NavigationViewModel.getSimulator().active), composer2);
      if (((Boolean) simRunningState.getValue()).booleanValue()) {
        // Each branch opens a group with its own key, so the composer can tell which branch
        // produced the slots inside; the empty else group keeps the start and end calls paired.
        composer2.startReplaceableGroup(-1707484527);
        DerivedState pausedState = StateCollector.collectState(MatrixMath.toStateFlow(NavigationViewModel.getSimulator().paused), composer2);
        boolean paused = ((Boolean) pausedState.getValue()).booleanValue();
        SimulationController playbackController = NavigationViewModel.getSimulator();
        boolean pauseChanged = composer2.changedInstance(playbackController);
        Object pauseFactory = composer2.rememberedValue();
        if (pauseChanged || pauseFactory == sentinelValue) {
          // The method reference is rebuilt only if getSimulator returns a different controller
          // instance; the speed reference below follows the same rule.
          pauseFactory = new FunctionReference(0, playbackController, SimulationController.class, "toggleSimPause", "toggleSimPause()V", 0, (byte) 7);
          composer2.updateRememberedValue(pauseFactory);
        }
        NavigationOverlays.simPlayPauseButton(boxScope2, modifier, paused, (Function0) pauseFactory, composer2, i4);
        double speed = ((Number) StateCollector.collectState(MatrixMath.toStateFlow(NavigationViewModel.getSimulator().speedFactorState), composer2).getValue()).doubleValue();
        SimulationController speedController = NavigationViewModel.getSimulator();
        boolean speedChanged = composer2.changedInstance(speedController);
        Object speedFactory = composer2.rememberedValue();
        if (speedChanged || speedFactory == sentinelValue) {
          speedFactory = new FunctionReference(0, speedController, SimulationController.class, "cycleSimSpeed", "cycleSimSpeed()V", 0, (byte) 8);
          composer2.updateRememberedValue(speedFactory);
        }
        NavigationOverlays.simSpeedIndicator(boxScope2, modifier, speed, (Function0) speedFactory, composer2, i4);
        composer2.endReplaceableGroup(false);
      } else {
        composer2.startReplaceableGroup(-1707037662);
        composer2.endReplaceableGroup(false);
      }
      DerivedState tripHolderState = StateCollector.collectState(NavigationViewModel.getCore().getState(), composer2);
      NavigationState tripHolder = (NavigationState) tripHolderState.getValue();
      // The trip counts as navigating only when it is a TripState.Navigating; any other state, or
      // a null remaining-waypoint list, gives a count of 0.
      TripState navTrip = tripHolder.tripState;
      TripState.Navigating navigating;
      if (navTrip instanceof TripState.Navigating) {
        navigating = (TripState.Navigating) navTrip;
      } else {
        navigating = null;
      }
      List<Waypoint> remainingWaypoints;
      int waypointCount;
      if (navigating != null && (remainingWaypoints = navigating.getRemainingWaypoints()) != null) {
        waypointCount = remainingWaypoints.size();
      } else {
        waypointCount = 0;
      }
      // Two or more remaining waypoints show skipButton, while one gives false. The group is
      // opened in each branch and closed once after the if.
      boolean hasSkip = waypointCount >= 2;
      if (hasSkip) {
        composer2.startReplaceableGroup(-1024890424);
        boolean triggerChanged = composer2.changedInstance(instance);
        Object triggerFactory = composer2.rememberedValue();
        if (triggerChanged || triggerFactory == sentinelValue) {
          triggerFactory = new FunctionReference(0, instance, NavigationViewModel.class, "askSkip", "askSkip()V", 0, (byte) 6);
          composer2.updateRememberedValue(triggerFactory);
        }
        NavigationOverlays.skipButton(boxScope2, modifier, (Function0) triggerFactory, composer2, i4);
      } else {
        composer2.startReplaceableGroup(-1706793630);
      }
      composer2.endReplaceableGroup(false);
      // The distance baseline is collected once and used by both the road-name banner and the
      // fuel-ahead banner below.
      DerivedState fuelStateFlow = StateCollector.collectState(NavigationViewModel._distanceBaseline, composer2);
      boolean routeSegments;
      // isLandscape is called only when mapState.isReady() returns true, inside its own group;
      // otherwise roadNameBanner is not composed.
      if (mapState.isReady()) {
        composer2.startReplaceableGroup(-1024884499);
        routeSegments = NavigationOverlays.isLandscape(composer2);
        composer2.endReplaceableGroup(false);
      } else {
        composer2.startReplaceableGroup(-1706647160);
        composer2.endReplaceableGroup(false);
        routeSegments = false;
      }
      if (routeSegments) {
        composer2.startReplaceableGroup(-1024883969);
        // True when skipButton was shown or a distance baseline exists; the value is passed on to
        // roadNameBanner.
        boolean useEni = hasSkip || fuelStateFlow.getValue() != null;
        NavigationOverlays.roadNameBanner(boxScope2, modifier, useEni, composer2, i4);
      } else {
        composer2.startReplaceableGroup(-1706571422);
      }
      composer2.endReplaceableGroup(false);
      DistanceBaseline arrivalChecker = (DistanceBaseline) fuelStateFlow.getValue();
      if (arrivalChecker == null) {
        composer2.startReplaceableGroup(-1706519777);
        composer2.endReplaceableGroup(false);
      } else {
        composer2.startReplaceableGroup(-1706519776);
        NavigationState activeHolder = (NavigationState) tripHolderState.getValue();
        TripState activeTrip = activeHolder.tripState;
        TripState.Navigating activeNavigating;
        if (activeTrip instanceof TripState.Navigating) {
          activeNavigating = (TripState.Navigating) activeTrip;
        } else {
          activeNavigating = null;
        }
        Double fuelAhead = null;
        // The banner distance is computed only while navigating on the route the baseline belongs
        // to, with the two route ids compared by BufferTable.areEqual.
        if (activeNavigating != null && BufferTable.areEqual(arrivalChecker.routeId, NavigationViewModel.routeId)) {
          List distanceUnits = DistanceUnits.VALUES;
          double anchorKm = arrivalChecker.km;
          double fuelKm2 = activeNavigating.getProgress().getDistanceRemaining();
          // routeDistanceM minus the distance remaining is divided by 1000, so both must share a
          // unit, and the result is subtracted from the baseline's km. Example: km 5,
          // routeDistanceM 20000 and 16500 remaining give 3.5 and 1.5 ahead; 14900 remaining gives
          // -0.1, shown as 0; 14700 gives -0.3, which hides the banner.
          double bufferKm = (arrivalChecker.routeDistanceM - fuelKm2) / 1000.0;
          double bufferAheadKm = anchorKm - bufferKm;
          // Values above -0.2 are kept and negatives are clamped to 0 below; -0.2 or less yields
          // null, and no banner is composed.
          Double fuelAheadKm = bufferAheadKm > -0.2d ? Double.valueOf(bufferAheadKm) : null;
          if (fuelAheadKm != null) {
            double fuelAheadKm2 = fuelAheadKm.doubleValue();
            fuelAhead = fuelAheadKm2 < 0.0d ? 0.0d : fuelAheadKm2;
          }
        }
        if (fuelAhead == null) {
          composer2.startReplaceableGroup(-1377606070);
          composer2.endReplaceableGroup(false);
        } else {
          composer2.startReplaceableGroup(-1377606069);
          double distanceAhead = fuelAhead.doubleValue();
          if (hasSkip) {
            i = 5;
          }
          // Kilometres to miles.
          if (useImperial) {
            distanceAhead /= 1.609344;
          }
          String instructionText = arrivalChecker.station.name;
          // ArrivalLambda is rebuilt whenever a different baseline is collected.
          boolean arrivalChanged = composer2.changed(arrivalChecker);
          Object arrivalFactory = composer2.rememberedValue();
          if (arrivalChanged || arrivalFactory == sentinelValue) {
            arrivalFactory = new ArrivalLambda(arrivalChecker, (byte) 17);
            composer2.updateRememberedValue(arrivalFactory);
          }
          // The banner text is the name of the baseline's station.
          NavigationOverlays.fuelAheadBanner(boxScope2, modifier, i, distanceAhead, instructionText, useImperial, (Function0) arrivalFactory, composer2, i4);
          composer2.endReplaceableGroup(false);
        }
        composer2.endReplaceableGroup(false);
      }
    } else {
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
