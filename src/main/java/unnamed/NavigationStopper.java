/*
 * Runs a nearby refresh with the flag false when the mode is 0; any other mode returns without
 * doing anything.
 */
package unnamed;

public final class NavigationStopper implements Runnable {
   public final byte mode;

   public NavigationStopper(byte mode) {
      this.mode = mode;
   }

   private final void clearState() {
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            NavigationViewModel.refreshNearby(false);
            return;
         default:
            return;
      }
   }
}
