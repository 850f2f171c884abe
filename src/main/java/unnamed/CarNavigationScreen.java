/*
 * Runs the car navigation screen: a composed map surface, plus the host-drawn NavigationTemplate
 * with guidance and controls. The constructor sets up a main-thread coroutine scope and several
 * collectors. They feed the shared session state into a GuidanceController, ask for a new template
 * when a mapped part of that state changes, and pass rain proposals to this screen. It also moves
 * apiKey and pendingFeedback into a private preferences file and fixes the performance overlay
 * mode. content() composes the map and stores the map state and content padding in fields, which
 * onGetTemplate and cycleCamera later read outside composition; until the first composition
 * mapState is null, and both readers allow for that.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.core.graphics.drawable.IconCompat;

import app.vallelin.R;

import java.util.List;

import uniffi.ferrostar.DrivingSide;
import uniffi.ferrostar.RouteStep;
import uniffi.ferrostar.TripProgress;
import uniffi.ferrostar.TripState;
import uniffi.ferrostar.VisualInstruction;
import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarNavigationScreen extends Screen {
   public final AnimatedValueHolder viewState;
   public final CarContext carContext;
   public final ComposableScreenHost screenManager;
   public final AppManager appManager;
   /**
    * Null until content() first composes; onGetTemplate and cycleCamera check for null rather than
    * assume a map exists.
    */
   public MapState mapState;
   public final GuidanceController guidanceController;
   public final CoroutineScope scope;
   public final NavigationSession navigationRepository;
   /**
    * Fixed once in the constructor: "off" hides the performance overlay, "full" shows it with its
    * flag set, and any other string shows it with the flag cleared.
    */
   public final String perfMode;
   /**
    * Starts as zero padding; each composition replaces it with the content padding of the padded
    * store.
    */
   public ContentPadding displayState;
   /**
    * Starts as the same holder object as viewState, so both names refer to one holder until this
    * field is reassigned.
    */
   public AnimatedValueHolder proposalState;

   public CarNavigationScreen(CarContext carContext) {
      super(carContext);
      this.carContext = carContext;
      this.screenManager = new ComposableScreenHost(
         carContext,
         "ComposableScreen",
         new NavScreenAction(this, (byte)1),
         new NavScreenAction(this, (byte)2),
         new GestureAction(this, (byte)1),
         new GestureAction(this, (byte)2),
         new ScreenCallback(this, (byte)1),
         new ComposableLambdaHolder(866350095, true, new GestureAction(this, (byte)3))
      );
      this.appManager = (AppManager)carContext.getCarService(AppManager.class);
      getLifecycle().addObserver(new ScreenLifecycleObserver(this));
      // Every collector launched below runs on the main thread, and cancelling this one Job
      // cancels all of them together.
      this.scope = CoroutineScopes.create(MatrixMath.plus(NavWidgets.newJob(), MainDispatcherLoader.dispatcher));
      // The shared session from the view model; its state flow feeds guidance, template refresh
      // and composition.
      this.navigationRepository = NavigationViewModel.session();
      this.displayState = BufferTable.zeroPadding();
      this.viewState = new AnimatedValueHolder(new NavScreenAction(this, (byte)0));
      // Scroll and fling move the map the viewport holder's shown map leaves in it.
      this.proposalState = this.viewState;
      NavigationManager manager = (NavigationManager)carContext.getCarService(NavigationManager.class);
      TripNotifier holder = new TripNotifier(carContext);
      // A stop asked by the host (the car's UI or voice) stops the ride.
      Function0 clock = () -> { NavigationViewModel.stopRide(); return Unit.INSTANCE; };
      this.guidanceController = new GuidanceController(
         manager,
         carContext,
         holder,
         clock,
         // Turn notifications stay off while the ride is muted.
         () -> Boolean.TRUE.equals(((NavigationUiState)this.navigationRepository.state.getValue()).muted)
      );
      GuidanceCallback callback = new GuidanceCallback(this.guidanceController);

      // Register the guidance callback; the navigation manager runs it on the main thread.
      this.guidanceController.navigationManager.setNavigationManagerCallback(callback);

      StateFlow source = this.navigationRepository.state;
      NavigationUpdateCollector handler1 = new NavigationUpdateCollector(this.guidanceController, null, (byte)0);
      // The first collector hands every value of the full session state to the controller's first
      // handler; the job is kept on the controller as stateJob.
      this.guidanceController.stateJob = CoreHelpers.launchIn(new FlowTransform(source, handler1, (byte)15), this.scope);
      FlowMapper mapped = new FlowMapper(source, (byte)1);
      StateHolder2 comparator = new StateHolder2((byte)16);
      CoreHelpers.checkArity(2, comparator);
      DistinctFlow flow = new DistinctFlow(mapped, comparator);
      NavigationUpdateCollector handler = new NavigationUpdateCollector(this.guidanceController, null, (byte)1);
      // The second collector sees only a mapped slice of the state, passed through a distinct
      // filter with a custom comparator, so the progress handler runs only when the comparator
      // finds that slice changed.
      this.guidanceController.progressJob = CoreHelpers.launchIn(new FlowTransform(flow, handler, (byte)15), this.scope);
      StateFlow failure = this.navigationRepository.state;
      Flow failures = new FlowMapper(failure, (byte)0);
      // Only non-state flows need an explicit distinct filter.
      if (!(failures instanceof StateFlow)) {
         failures = new DistinctFlow(failures, MatrixMath.defaultEquivalence);
      }
      // Each change of the mapped state asks the host for a new template.
      Function2 collector = (value, completion) -> { invalidate(); return Unit.INSTANCE; };
      CoreHelpers.launchIn(new FlowTransform(failures, collector, (byte)15), this.scope);
      StateFlow proposals = NavigationViewModel.proposal;
      // Passes each emitted proposal to this screen's showProposal method, which the reference
      // names together with its JVM signature taking a RainProposal.
      AlertInvoker showProposal = new AlertInvoker(
         2,
         this,
         CarNavigationScreen.class,
         "showProposal",
         "showProposal(Lapp/vallelin/NavModule$RainProposal;)V",
         4,
         (byte)0
      );
      CoreHelpers.launchIn(new FlowTransform(proposals, showProposal, (byte)15), this.scope);
      getLifecycle().addObserver(new ScreenObserver(this, (byte)1));
      SharedPreferences prefs = carContext.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
      SharedPreferences privatePrefs = carContext.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
      // Runs on every construction: these two keys are dropped from the shared file each time, and
      // apply() writes in the background.
      prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
      String mode;
      // Migration runs only while a legacy key is still in the shared file; after the keys are
      // moved and removed, later launches take the else branch.
      if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
         SharedPreferences.Editor editor = privatePrefs.edit();
         // A value already in the private file wins, and the shared copy never overwrites it,
         // though the shared copy is still removed below.
         if (!privatePrefs.contains("apiKey")) {
            String apiKey = prefs.getString("apiKey", (String)null);
            if (apiKey != null) {
               editor.putString("apiKey", apiKey);
            }
         }

         if (!privatePrefs.contains("pendingFeedback")) {
            String pendingFeedback = prefs.getString("pendingFeedback", (String)null);
            if (pendingFeedback != null) {
               editor.putString("pendingFeedback", pendingFeedback);
            }
         }

         // commit() writes synchronously and reports success, so the shared copies are removed
         // only after a successful write; a failed commit leaves them to be migrated on a later
         // launch.
         if (editor.commit()) {
            prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
         }

         mode = prefs.getString("perfMode", (String)null);
         // Fallback when no perfMode string is stored: perfOverlay true gives "full", false or
         // absent gives "off"; for example, a file holding only perfOverlay=true yields "full".
         if (mode == null) {
            mode = prefs.getBoolean("perfOverlay", false) ? "full" : "off";
         }
      } else {
         // Same resolution as the branch above, for launches with nothing left to migrate.
         mode = prefs.getString("perfMode", (String)null);
         if (mode == null) {
            mode = prefs.getBoolean("perfOverlay", false) ? "full" : "off";
         }
      }

      this.perfMode = mode;
   }

   /**
    * Composable body: reads the viewport and navigation state, keeps the map state and padding in
    * fields, launches the map effects, and lays out the map with an optional performance overlay
    * inside one full-size box.
    */
   public final void content(int $changed, ComposerHandle $composer) {
      $composer.startRestartGroup(1688651672);
      // Merges the caller's flags with whether this screen instance changed (4) or not (2); the
      // second argument to shouldExecute is false only when the low two bits equal 2.
      int dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // Subscribes this composition to viewState, so a new viewport recomposes the body and
         // recomputes both rects.
         ComposeState viewportState = StateCollector.collectHolder(this.viewState, $composer);
         PreferenceStore store = UiHelpers.rememberStore($composer);
         ViewportState viewport = (ViewportState)viewportState.getValue();
         // Before the host reports a viewport the visible area is null, and both rect calculations
         // receive that null.
         RectDp topArea = UiHelpers.calculateRectDp(viewport != null ? viewport.visibleArea : null, $composer, 30);
         ViewportState viewport1 = (ViewportState)viewportState.getValue();
         // A copy of the remembered store carrying both rects; its contentPadding is what
         // displayState keeps.
         PreferenceStore padded = PreferenceStore.copy(
            store,
            topArea,
            UiHelpers.calculateRectDp(viewport1 != null ? viewport1.visibleArea : null, $composer, 26),
            7
         );
         MapState mapState = MapStates.remember(padded, $composer, 1);
         // Both values are stored so onGetTemplate, which runs outside composition, can read them.
         // mapState stays null until the first composition.
         this.mapState = mapState;
         this.displayState = padded.contentPadding;
         ComposeState navState = StateCollector.collectStream(this.navigationRepository.state, $composer);
         Boolean navigating = ((NavigationUiState)navState.getValue()).isNavigating();
         // The effect lambda is rebuilt only when navState or mapState changed or nothing is
         // remembered yet (the empty sentinel); otherwise recompositions reuse the same instance.
         boolean invalid = $composer.changed(navState) | $composer.changed(mapState);
         Object effect = $composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (invalid || effect == empty) {
            effect = new MapEffect(mapState, navState, null, (byte)0);
            $composer.updateRememberedValue(effect);
         }

         // Keyed on the navigating flag and mapState, so the effect restarts when navigation
         // starts or stops, or when a different map state appears.
         Effects.launchedEffect(navigating, mapState, (SuspendLambdaBase)effect, $composer);
         boolean invalid1 = $composer.changed(mapState) | $composer.changedInstance(this);
         Object effect1 = $composer.rememberedValue();
         if (invalid1 || effect1 == empty) {
            effect1 = new ScreenEffect(mapState, this, null, (byte)5);
            $composer.updateRememberedValue(effect1);
         }

         // Keyed only on mapState; the effect also captures this screen so it can reach its
         // fields.
         Effects.keyedEffect($composer, (SuspendLambdaBase)effect1, mapState);
         // Rain segments feed the route overlay content, which also receives the dark flag.
         StateValue overlayState = StateCollector.collectStream(NavigationViewModel.INSTANCE.getRainSegments(), $composer);
         // Night-mode test: 48 masks the night bits of uiMode and 32 means night, so uiMode 0x21
         // gives 0x21 & 0x30 = 0x20 and dark is true.
         boolean dark = (this.carContext.getResources().getConfiguration().uiMode & 48) == 32;
         FillModifier fill = SizeModifiers.fillMaxSize;
         AlignmentValue alignment = Alignments.boxAlignment;

         // Box layout that hosts the map and the optional performance overlay.
         LayoutPolicy policy = BoxLayouts.measurePolicy(alignment, false);
         // Box setup: the node is created on first insertion and reused on later passes, then its
         // measure policy, locals, key hash and modifier are set in that order.
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap locals = $composer.currentCompositionLocalMap();
         UiModifier modifier = CoreHelpers.materialize($composer, fill);
         NodeFactory factory = NodeSetters.factory;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set($composer, NodeSetters.setMeasurePolicy, policy);
         NodeUpdater.set($composer, NodeSetters.setLocals, locals);
         NodeUpdater.setCompositeKey($composer, keyHash, NodeSetters.setKeyHash);
         NodeUpdater.apply($composer, NodeSetters.checkNode);
         NodeUpdater.set($composer, NodeSetters.setModifier, modifier);
         // The dark or light tile style follows the night test above.
         String styleUrl = dark ? "https://tiles.openfreemap.org/styles/dark" : "https://tiles.openfreemap.org/styles/liberty";
         RouteOverlayBuilder overlay = new RouteOverlayBuilder(
            BufferTable.composableLambda(2090728030, new OverlayContent(overlayState, dark), $composer)
         );
         ComposableScreen.mapScreen(
            fill,
            styleUrl,
            mapState,
            padded,
            this.navigationRepository,
            null,
            overlay,
            this.viewState,
            $composer,
            16777222
         );
         // Any value other than "off" composes the overlay branch; "off" emits an empty replace
         // group with its own key so the two branches stay distinct.
         String mode = this.perfMode;
         if (!BufferTable.areEqual(mode, "off")) {
            $composer.startReplaceGroup(280028882);
            ViewportState viewport2 = (ViewportState)viewportState.getValue();
            Rect area;
            if (viewport2 != null) {
               area = viewport2.visibleArea;
            } else {
               area = null;
            }

            // No overlay is drawn until a visible area exists; the empty group keeps this branch
            // apart from the drawing one.
            if (area == null) {
               $composer.startReplaceGroup(90960751);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(90960752);
               DensityValue density = (DensityValue)$composer.consume(UiLocals.density);
               UiModifier aligned = BoxScopeHolder.instance.align(ModifierRoot.instance, alignment);
               // The positioning block is remembered per area instance and density, so it is
               // rebuilt only when the host gives a new rect or the density changes.
               boolean invalid2 = $composer.changedInstance(area) | $composer.changed(density);
               Object block = $composer.rememberedValue();
               if (invalid2 || block == empty) {
                  block = new RectModifierLambda(area, density, (byte)5);
                  $composer.updateRememberedValue(block);
               }

               UiModifier positioned = ModifierExtensions.transform(aligned, (ModifierBlock)block);
               Object block1 = $composer.rememberedValue();
               // Remembered with no keys, so it is built once and reused for the life of this
               // composition.
               if (block1 == empty) {
                  block1 = new OverlayLambda((byte)8);
                  $composer.updateRememberedValue(block1);
               }

               // Only the exact string "full" sets the flag; perfMode "fps", for example, still
               // shows the overlay but passes false.
               NavWidgets.performanceOverlay(
                  ComposableScreen.applyModifier(positioned, (ModifierBlock)block1),
                  BufferTable.areEqual(mode, "full"),
                  $composer,
                  0,
                  0
               );
               $composer.end(false);
            }

            $composer.end(false);
         } else {
            $composer.startReplaceGroup(91287492);
            $composer.end(false);
         }

         // Closes the box node opened above.
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the group read state; otherwise the stored
      // block reruns content with the same flags when that state changes.
      RestartScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new GestureAction(this, $changed);
      }
   }

   /** Switches the map between following the ride and the route overview, and shows the new camera icon. */
   public final void cycleCamera() {
      // The field is read once; before the first composition it is null, and only invalidate()
      // runs.
      MapState mapState = this.mapState;
      if (mapState != null) {
         mapState.setCameraMode(mapState.isOverview() ? CameraMode.FOLLOW_USER_WITH_BEARING : CameraMode.OVERVIEW);
      }
      invalidate();
   }

   /** Returns the idle template when not navigating, the guidance template while navigating. */
   @Override
   public final NavigationTemplate onGetTemplate() {
      // Reads the current state value directly; the template is a snapshot, refreshed only when
      // invalidate() prompts the host to call this again.
      NavigationUiState value = (NavigationUiState)this.navigationRepository.state.getValue();
      if (value.isNavigating()) {
         MapState mapState = this.mapState;
         Context context = this.carContext;
         IconCompat addCompat = IconCompat.createWithResource(context, R.drawable.add_24px);
         CarIcon add = new CarIcon.Builder(addCompat).build();
         IconCompat removeCompat = IconCompat.createWithResource(context, R.drawable.remove_24px);
         CarIcon remove = new CarIcon.Builder(removeCompat).build();
         IconCompat muteCompat = IconCompat.createWithResource(context, R.drawable.volume_mute_24px);
         CarIcon muteIcon = new CarIcon.Builder(muteCompat).build();
         IconCompat volumeCompat = IconCompat.createWithResource(context, R.drawable.volume_up_24px);
         CarIcon volumeIcon = new CarIcon.Builder(volumeCompat).build();
         IconCompat routeCompat = IconCompat.createWithResource(context, R.drawable.route_24px);
         CarIcon routeIcon = new CarIcon.Builder(routeCompat).build();
         IconCompat navigationCompat = IconCompat.createWithResource(context, R.drawable.navigation_24px);
         CarIcon navigationIcon = new CarIcon.Builder(navigationCompat).build();
         // The default side for steps whose driving side is null.
         DrivingSide resolvedSide = DrivingSide.RIGHT;
         Boolean mutedValue = value.muted;
         // A null muted flag counts as not muted.
         boolean muted = mutedValue != null ? mutedValue.booleanValue() : false;
         ActionDispatcher cameraEnabled = new ActionDispatcher(mapState, (byte)0);
         ActionDispatcher cameraOut = new ActionDispatcher(mapState, (byte)1);
         // A null mapState counts as follow mode, so the cycle button then shows the navigation
         // icon.
         boolean overview = mapState != null && mapState.isOverview();
         TripState tripState = value.navigationState.tripState;
         NavigationTemplate.Builder builder = new NavigationTemplate.Builder();
         ActionStrip.Builder topBuilder = new ActionStrip.Builder();
         Action.Builder stopBuilder = new Action.Builder();
         String stopLabel = context.getString(R.string.stop_nav);
         stopBuilder.setTitle(stopLabel);
         // The stop button in the top strip ends the ride through the same call the host stop
         // request makes.
         stopBuilder.setOnClickListener(NavigationViewModel::stopRide);
         topBuilder.addAction(stopBuilder.build());
         ActionStrip topStrip = topBuilder.build();
         builder.setActionStrip(topStrip);
         ActionStrip.Builder bottomBuilder = new ActionStrip.Builder();
         Action.Builder soundBuilder = new Action.Builder();
         // Shows the volume icon when sound is on and the mute icon when it is off; the click sets
         // muted to the opposite of the value captured when this template was built.
         CarIcon icon = !muted ? volumeIcon : muteIcon;
         soundBuilder.setIcon(icon);
         soundBuilder.setOnClickListener(() -> NavigationViewModel.getVoice().mutedState.setValue(!muted));
         bottomBuilder.addAction(soundBuilder.build());
         Action.Builder cameraBuilder = new Action.Builder();
         cameraBuilder.setIcon(add);
         // The add and remove buttons pass clicks to the two dispatchers built over mapState,
         // which may be null here.
         cameraBuilder.setOnClickListener(cameraEnabled::a);
         bottomBuilder.addAction(cameraBuilder.build());
         Action.Builder stopActionBuilder = new Action.Builder();
         stopActionBuilder.setIcon(remove);
         stopActionBuilder.setOnClickListener(cameraOut::a);
         bottomBuilder.addAction(stopActionBuilder.build());
         Action.Builder cycleBuilder = new Action.Builder();
         CarIcon cameraIcon;
         // The icon reflects the current mode: navigation while following, route in overview.
         if (!overview) {
            cameraIcon = navigationIcon;
         } else {
            cameraIcon = routeIcon;
         }

         cycleBuilder.setIcon(cameraIcon);
         cycleBuilder.setOnClickListener(this::cycleCamera);
         bottomBuilder.addAction(cycleBuilder.build());
         ActionStrip bottomStrip = bottomBuilder.build();
         builder.setMapActionStrip(bottomStrip);
         // Without a trip state, only the two action strips are set.
         if (tripState != null) {
            VisualInstruction instruction = TripStates.visualInstruction(tripState);
            RoutingInfo info;
            // Routing info needs an instruction, progress and a first remaining step; if any is
            // missing, navigation info stays unset while the travel estimate below can still be
            // set.
            if (instruction != null) {
               TripProgress progress = TripStates.progress(tripState);
               if (progress != null) {
                  List steps = TripStates.remainingSteps(tripState);
                  RouteStep step;
                  if (steps != null) {
                     step = (RouteStep)CollectionUtils.firstOrNull(steps);
                  } else {
                     step = null;
                  }

                  if (step != null) {
                     DrivingSide drivingSide = step.getDrivingSide();
                     DrivingSide stepSide = drivingSide == null ? resolvedSide : drivingSide;
                     UByte exitNumber = step.getRoundaboutExitNumber_7PGSa80();
                     // The exit number is unsigned: masking with 0xff keeps exit 200 as 200 rather
                     // than the signed byte -56, exit 3 stays 3, and a null exit passes null.
                     Integer exit = exitNumber != null ? Integer.valueOf(ValueBoxes.unboxUByte(exitNumber) & 0xff) : null;
                     RoutingInfo.Builder routingBuilder = new RoutingInfo.Builder();
                     Step currentStep = StepMapper.toStep(instruction, context, stepSide, exit);
                     // The distance given is to the next maneuver, not to the destination.
                     Distance distance = EstimateFactory.toDistance(progress.getDistanceToNextManeuver());
                     routingBuilder.setCurrentStep(currentStep, distance);
                     info = routingBuilder.build();
                  } else {
                     info = null;
                  }
               } else {
                  info = null;
               }
            } else {
               info = null;
            }

            if (info != null) {
               builder.setNavigationInfo(info);
            }

            // Progress is read again, so the estimate is set even when routing info was skipped.
            TripProgress progress = TripStates.progress(tripState);
            if (progress != null) {
               TravelEstimate estimate = EstimateFactory.toEstimate(progress);
               builder.setDestinationTravelEstimate(estimate);
            }
         }

         return builder.build();
      } else {
         // Idle template: a message plus the pan action, with no guidance and no map action strip.
         NavigationTemplate.Builder idleBuilder = new NavigationTemplate.Builder();
         String idleText = NavigationViewModel.app.getString(R.string.car_idle);
         idleBuilder.setNavigationInfo(new MessageInfo.Builder(idleText).build());
         ActionStrip.Builder stripBuilder = new ActionStrip.Builder();
         // Action.PAN lets the host offer pan mode on the idle map.
         stripBuilder.addAction(Action.PAN);
         ActionStrip strip = stripBuilder.build();
         idleBuilder.setActionStrip(strip);
         return idleBuilder.build();
      }
   }
}
