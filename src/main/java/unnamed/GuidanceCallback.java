package unnamed;

import androidx.car.app.navigation.NavigationManagerCallback;

/** The host's requests to the navigation: a stop from the car's UI or voice ends the ride. */
public final class GuidanceCallback implements NavigationManagerCallback {
   public final GuidanceController controller;

   public GuidanceCallback(GuidanceController controller) {
      this.controller = controller;
   }

   @Override
   public void onStopNavigation() {
      this.controller.onStop.invoke();
   }
}
