package unnamed;

import android.content.Context;

import androidx.car.app.model.Action;
import androidx.car.app.model.Alert;
import androidx.car.app.model.AlertCallbackDelegateImpl;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;

import app.vallelin.R;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Mode picks the action: 0 shows or dismisses a rain proposal alert on the car screen, 1 renders
 * composable content, and any other value starts a timed collect on the screen view model.
 */
public final class AlertInvoker extends AdaptedFunctionReference implements BinaryFunction {
   public final byte mode;

   public AlertInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.target;
      switch (mode) {
         case 0: {
            RainProposal proposal = (RainProposal) first;
            androidx.car.app.j carContext = ((NavigationScreen) receiver).carContext;
            int apiLevel = carContext.d;
            // An API level of 0 means the host has not reported one yet, so this is an invalid
            // state and null is returned.
            if (apiLevel == 0) {
               Logger2.invalidState("Car App API level hasn't been established yet");
               return null;
            }

            // alerts need car app API level 5
            if (apiLevel < 5) {
               return unit;
            }

            androidx.car.app.b appManager = (androidx.car.app.b) carContext.b(androidx.car.app.b.class);
            androidx.car.app.k dispatcher = appManager.c;
            // A null proposal dismisses the current alert instead of showing a new one.
            if (proposal == null) {
               try {
                  dispatcher.a("app", "dismissAlert", new Logger2((byte) 15));
               } catch (Throwable ignored) {
                  // a failing host call is ignored
               }
               return unit;
            }

            Context context = NavigationViewModel.app;
            // The duration is the time left until the proposal expires, with a floor of one
            // second. For example, an expiry 400 ms away or already past gives 1000 ms.
            long durationMillis = proposal.expiresAtMillis - System.currentTimeMillis();
            if (durationMillis < 1000L) {
               durationMillis = 1000L;
            }

            CarText title = CarText.create(proposal.introText(context, false));
            AlertBuilder builder = new AlertBuilder();
            if (durationMillis <= 0L) {
               Logger2.invalidArgument("Duration should be a positive number.");
               return null;
            }

            builder.initialized = true;
            Objects.requireNonNull(title);
            builder.title = title;
            builder.durationMillis = durationMillis;
            // The alert holds two actions at most, accept first and then decline. The size checks
            // below enforce that limit.
            ArrayList actions = new ArrayList<>(2);
            builder.actions = actions;
            CarText subtitle = CarText.create(proposal.detailText(context, false));
            Objects.requireNonNull(subtitle);
            builder.subtitle = subtitle;

            ActionBuilder acceptBuilder = new ActionBuilder();
            String acceptLabel = context.getString(R.string.car_accept);
            Objects.requireNonNull(acceptLabel);
            acceptBuilder.title = CarText.create(acceptLabel);
            acceptBuilder.onClickDelegate = OnClickDelegateImpl.create(new ClickDelegate((byte) 0));
            Action accept = acceptBuilder.build();
            if (actions.size() >= 2) {
               Logger2.invalidState("Cannot add more than 2 actions.");
               return null;
            }
            actions.add(accept);

            ActionBuilder declineBuilder = new ActionBuilder();
            String declineLabel = context.getString(R.string.rain_proposal_decline);
            Objects.requireNonNull(declineLabel);
            declineBuilder.title = CarText.create(declineLabel);
            declineBuilder.onClickDelegate = OnClickDelegateImpl.create(new ClickDelegate((byte) 1));
            Action decline = declineBuilder.build();
            if (actions.size() >= 2) {
               Logger2.invalidState("Cannot add more than 2 actions.");
               return null;
            }
            actions.add(decline);

            builder.callbackDelegate = AlertCallbackDelegateImpl.create(new SentinelValue((byte) 5));
            Alert alert = new Alert(builder);

            try {
               BundledPayload payload;
               // A serialization failure is rethrown as IllegalArgumentException and then
               // swallowed by the outer catch, so the alert is simply not shown.
               try {
                  payload = new BundledPayload(alert);
               } catch (SerializationError error) {
                  throw new IllegalArgumentException("Serialization failure", error);
               }

               dispatcher.a("app", "showAlert", new ResultCallback(payload, (byte) 0));
            } catch (Throwable ignored) {
               // a failing host call is ignored
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) first;
            // The second argument is the changed-flags integer that render receives.
            int changed = ((Number) second).intValue();
            ((ComposableContent) receiver).render(changed, composer);
            return unit;
         }
         default: {
            long packed = ((PackedValue) first).packed;
            ScreenViewModel viewModel = (ScreenViewModel) receiver;
            ModifierExtKt.launch(viewModel.scopeHolder.getScope(), null, null, new TimedCollect(viewModel, packed, null, (byte) 1), 3);
            return unit;
         }
      }
   }
}
