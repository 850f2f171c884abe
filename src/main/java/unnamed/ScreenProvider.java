/*
 * Screen factory selected by a byte kind. Kind 0 builds androidx.car.app.b, and any other kind
 * builds androidx.car.app.navigation.b. Both get the stored carContext, screenManager and
 * navigationState.
 */
package unnamed;

public final class ScreenProvider implements ScreenFactory {
   public final byte kind;
   public final androidx.car.app.j carContext;
   public final androidx.car.app.k screenManager;
   public final NavigationSession navigationState;

   public ScreenProvider(androidx.car.app.j carContext, androidx.car.app.k screenManager, NavigationSession navigationState, byte b) {
      this.kind = b;
      this.carContext = carContext;
      this.screenManager = screenManager;
      this.navigationState = navigationState;
   }

   @Override
   public final ScreenEntry create() {
      byte b = this.kind;
      NavigationSession session = this.navigationState;
      androidx.car.app.k manager = this.screenManager;
      androidx.car.app.j context = this.carContext;
      switch (b) {
         case 0:
            return new androidx.car.app.b(context, manager, session);
         // Every kind other than 0 comes here, including negative values.
         default:
            return new androidx.car.app.navigation.b(context, manager, session);
      }
   }
}
