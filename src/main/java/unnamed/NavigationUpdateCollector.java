/*
 * Suspend lambda whose mode byte chooses one of two bodies; both share one guidance controller.
 * Mode 0 takes a trip snapshot and mirrors it to the car host. It signals navigation start and end
 * when the controller's navigating flag changes, and it pushes a Trip built from the current
 * instruction, progress, first remaining step and road name. Mode 1 takes a spoken instruction
 * and, unless the controller reports muted, posts it as an ongoing navigation notification with
 * car app extensions. invoke makes a fresh instance for each value through create and runs its
 * body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.car.app.navigation.model.Trip;

import app.vallelin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uniffi.ferrostar.DrivingSide;
import uniffi.ferrostar.RouteStep;
import uniffi.ferrostar.SpokenInstruction;
import uniffi.ferrostar.TripProgress;
import uniffi.ferrostar.TripState;
import uniffi.ferrostar.VisualInstruction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.UByte;

public final class NavigationUpdateCollector extends SuspendLambdaBase implements BinaryFunction {
   /**
    * The value handed in by create, so invoke never changes the instance it was called on.
    */
   public Object pendingValue;
   public final byte mode;
   /**
    * Shared by every instance create makes; its navigating flag is the state that pairs each start
    * signal with its end signal.
    */
   public final GuidanceController navigationContext;

   public NavigationUpdateCollector(GuidanceController holder, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.navigationContext = holder;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            TripSnapshot snapshot = (TripSnapshot) value;
            ((NavigationUpdateCollector) this.create((Continuation) completion, snapshot)).invokeSuspend(unit);
            return unit;
         }
         default: {
            SpokenInstruction instruction = (SpokenInstruction) value;
            ((NavigationUpdateCollector) this.create((Continuation) completion, instruction)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte mode = this.mode;
      GuidanceController holder = this.navigationContext;
      switch (mode) {
         case 0: {
            // The copy keeps the same mode and controller, so it runs the same body on its own
            // value.
            NavigationUpdateCollector collector = new NavigationUpdateCollector(holder, completion, (byte) 0);
            collector.pendingValue = value;
            return collector;
         }
         default: {
            NavigationUpdateCollector collector = new NavigationUpdateCollector(holder, completion, (byte) 1);
            collector.pendingValue = value;
            return collector;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      GuidanceController holder = this.navigationContext;
      switch (mode) {
         case 0: {
            NavigationManager navigationManager = holder.navigationManager;
            TripSnapshot snapshot = (TripSnapshot) this.pendingValue;
            // Rethrows any failure carried by the resumed result before doing any work.
            Checks.throwOnFailure(result);
            boolean active = snapshot.isActive();
            // navigationStarted is sent only when the holder turns from not navigating to
            // navigating (the manager sends it once, on the main thread; with no callback set it
            // throws and holder.navigating stays false).
            if (active && !holder.navigating) {
               navigationManager.navigationStarted();
               holder.navigating = true;
            }

            if (active) {
               TripState tripState = snapshot.tripState;
               if (tripState != null) {
                  Context context = holder.context;
                  DrivingSide defaultSide = holder.drivingSide;
                  String destinationName = snapshot.destinationName;
                  Destination destination;
                  if (destinationName != null) {
                     // An empty destination name makes the builder throw, so no trip is sent for
                     // this snapshot.
                     destination = new Destination.Builder().setName(destinationName).build();
                  } else {
                     destination = null;
                  }

                  // A step is added only when instruction, progress and remaining steps all exist;
                  // otherwise the trip carries at most the current road name.
                  VisualInstruction instruction = TripStates.visualInstruction(tripState);
                  TripProgress progress = TripStates.progress(tripState);
                  List steps = TripStates.remainingSteps(tripState);
                  RouteStep step;
                  if (steps != null) {
                     step = (RouteStep) CollectionsKt.firstOrNull(steps);
                  } else {
                     step = null;
                  }

                  Trip.Builder tripBuilder = new Trip.Builder();
                  if (instruction != null && progress != null && step != null) {
                     DrivingSide stepSide = step.getDrivingSide();
                     // The step's own driving side wins, and the controller's default covers steps
                     // that report none.
                     DrivingSide side = stepSide != null ? stepSide : defaultSide;
                     UByte exitNumber = step.getRoundaboutExitNumber_7PGSa80();
                     Step carStep = StepMapper.toStep(instruction, context, side,
                           exitNumber != null ? Integer.valueOf(ValueBoxes.unboxUByte(exitNumber) & 0xff) : null);
                     TravelEstimate estimate = EstimateFactory.toEstimate(progress);
                     tripBuilder.addStep(carStep, estimate);
                     if (destination != null) {
                        // The destination is attached only together with a step, and it reuses the
                        // step's estimate.
                        tripBuilder.addDestination(destination, estimate);
                     }
                  }

                  String roadName = TripStates.roadName(tripState);
                  if (roadName != null) {
                     tripBuilder.setCurrentRoad(roadName);
                  }

                  Trip trip = tripBuilder.build();

                  try {
                     navigationManager.updateTrip(trip);
                  } catch (Exception e) {
                     // A failed update is logged and dropped, so later snapshots are still sent.
                     Log.w("NavManagerBridge", "Failed to update trip", e);
                  }
               }
            }

            // Mirrors the start transition: this runs once when a snapshot turns inactive while
            // navigating, and it cancels the notification before telling the host.
            if (!active && holder.navigating) {
               // 502 is the id of the navigation notification
               ((NotificationPoster) holder.notifications.poster).manager.cancel(null, 502);
               navigationManager.navigationEnded();

               holder.navigating = false;
            }

            return unit;
         }
         default: {
            SpokenInstruction instruction = (SpokenInstruction) this.pendingValue;
            Checks.throwOnFailure(result);
            // muted is read for each instruction, so a mute change applies from the next spoken
            // instruction on.
            if (!(Boolean) holder.muted.invoke()) {
               TripNotifier notifier = holder.notifications;
               NotificationBuilder builder = new NotificationBuilder((Context) notifier.appContext, (String) notifier.channelId);
               Notification notification = builder.notification;
               notification.icon = R.drawable.ic_ride;
               // The notification title goes through limitLength, while the car extension title
               // below uses the raw text.
               builder.contentTitle = NotificationBuilder.limitLength(instruction.getText());
               // ongoing event
               notification.flags |= 2;
               builder.category = "navigation";
               // The actions list stays empty, so the actions key is never written here.
               ArrayList actions = new ArrayList<>();
               String text = instruction.getText();
               Objects.requireNonNull(text);
               Bundle carExtensions = new Bundle();
               carExtensions.putCharSequence("content_title", text);
               if (!actions.isEmpty()) {
                  carExtensions.putParcelableArrayList("actions", actions);
               }

               // 4 matches NotificationManager.IMPORTANCE_HIGH.
               carExtensions.putInt("importance", 4);
               Bundle extras = builder.extras;
               // The extras bundle is created only when missing, so existing extras are kept and
               // only the car extensions bundle is added.
               if (extras == null) {
                  extras = new Bundle();
                  builder.extras = extras;
               }

               extras.putBundle("androidx.car.app.EXTENSIONS", carExtensions);
               Notification built = builder.build();

               try {
                  ((NotificationPoster) notifier.poster).post(built);
               } catch (SecurityException e) {
                  // posting without notification permission is ignored
               }
            }

            return unit;
         }
      }
   }
}
