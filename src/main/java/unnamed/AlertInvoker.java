/*
 * Wraps three different two-argument calls in one function reference, and the mode byte fixed at
 * construction chooses which one runs. Mode 0 shows or dismisses a car-screen alert for a rain
 * proposal. Mode 1 passes a composer and a change mask to a composable's render. Any other mode
 * launches a timed collection on a screen view model's scope. The bound receiver is cast to the
 * type each mode expects, so a mode paired with the wrong receiver fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.Alert;
import androidx.car.app.model.CarText;

import app.vallelin.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class AlertInvoker extends AdaptedFunctionReference implements BinaryFunction {
   /**
    * Chooses the body that invoke runs; every value other than 0 and 1 takes the default branch.
    */
   public final byte mode;

   public AlertInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (mode) {
         case 0: {
            RainProposal proposal = (RainProposal) first;
            CarContext carContext = ((CarNavigationScreen) receiver).getCarContext();
            // Throws while the host has not reported its API level yet.
            int apiLevel = carContext.getCarAppApiLevel();

            // alerts need car app API level 5
            if (apiLevel < 5) {
               return unit;
            }

            AppManager appManager = carContext.getCarService(AppManager.class);
            // A null proposal clears the alert instead of showing one; id 1 is the same id the
            // builder below uses, so this removes the alert this class shows.
            if (proposal == null) {
               try {
                  appManager.dismissAlert(1);
               } catch (Throwable ignored) {
                  // a failing host call is ignored
               }
               return unit;
            }

            Context context = NavigationViewModel.app;
            // The alert is shown for the time left until the proposal expires, with a floor of one
            // second; an expiry 300 ms away, or one already past, still shows for 1000 ms.
            long durationMillis = proposal.expiresAtMillis - System.currentTimeMillis();
            if (durationMillis < 1000L) {
               durationMillis = 1000L;
            }

            CarText title = CarText.create(proposal.introText(context, false));
            // Alert 1 holds two actions, accept first and then decline.
            Alert.Builder builder = new Alert.Builder(1, title, durationMillis);
            CarText subtitle = CarText.create(proposal.detailText(context, false));
            Objects.requireNonNull(subtitle);
            builder.setSubtitle(subtitle);

            Action.Builder acceptBuilder = new Action.Builder();
            String acceptLabel = context.getString(R.string.car_accept);
            Objects.requireNonNull(acceptLabel);
            acceptBuilder.setTitle(acceptLabel);
            // Both buttons call the shared navigation view model, so the alert itself keeps no
            // proposal state.
            acceptBuilder.setOnClickListener(NavigationViewModel.INSTANCE::acceptProposal);
            Action accept = acceptBuilder.build();
            builder.addAction(accept);

            Action.Builder declineBuilder = new Action.Builder();
            String declineLabel = context.getString(R.string.rain_proposal_decline);
            Objects.requireNonNull(declineLabel);
            declineBuilder.setTitle(declineLabel);
            declineBuilder.setOnClickListener(NavigationViewModel.INSTANCE::declineProposal);
            Action decline = declineBuilder.build();
            builder.addAction(decline);

            builder.setCallback(new SentinelValue((byte) 5));
            Alert alert = builder.build();

            try {
               // A serialization failure is thrown as IllegalArgumentException and swallowed
               // below, so the alert is simply not shown.
               appManager.showAlert(alert);
            } catch (Throwable ignored) {
               // a failing host call is ignored
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) first;
            // The second argument arrives boxed as a Number and is unboxed to the int change mask
            // that render takes.
            int changed = ((Number) second).intValue();
            ((ComposableContent) receiver).render(changed, composer);
            return unit;
         }
         default: {
            long packed = ((PackedValue) first).packed;
            ScreenViewModel viewModel = (ScreenViewModel) receiver;
            // Starts a TimedCollect coroutine in the view model's current scope, carrying the view
            // model and the packed long.
            ModifierExtKt.launch(viewModel.scopeHolder.getScope(), null, null, new TimedCollect(viewModel, packed, null, (byte) 1), 3);
            return unit;
         }
      }
   }
}
