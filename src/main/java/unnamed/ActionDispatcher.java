/*
 * Wraps a map controller and a byte action code fixed at construction. a() switches on that code
 * to zoom in, zoom out, read the camera mode, read the rounded camera bearing, or switch the
 * camera to follow the user with bearing. Commands return Unit and queries return the value they
 * read.
 */
package unnamed;

import app.vallelin.NavigationActivity;
import kotlin.Unit;

public final class ActionDispatcher implements zl0 {
   public final byte action;
   public final MapState mapController;

   public ActionDispatcher(MapState mapController, byte action) {
      this.action = action;
      this.mapController = mapController;
   }

   // Runs the map action selected by the action code
   @Override
   public final Object a() {
      Object result;
      switch (this.action) {
         case 0:
            // Codes 0 and 1 skip the zoom when the controller is null but still return Unit. Codes
            // 6 and 7 run the same zoom calls without that check.
            if (this.mapController != null) {
               this.mapController.zoomIn();
            }

            result = Unit.INSTANCE;
            break;
         case 1:
            if (this.mapController != null) {
               this.mapController.zoomOut();
            }

            result = Unit.INSTANCE;
            break;
         case 2:
            result = this.mapController.getCameraMode();
            break;
         case 3:
            Logger2 retryPolicy = NavigationActivity.DEFAULT_RETRY_POLICY;
            // Math.rint rounds the bearing to the nearest whole number as a boxed Double, and ties
            // go to the even value: 44.5 gives 44.0 and 44.6 gives 45.0.
            result = Math.rint(this.mapController.camera.getPosition().bearing);
            break;
         case 4:
            result = this.mapController.getCameraMode();
            break;
         case 5:
            result = this.mapController.getCameraMode();
            break;
         case 6:
            this.mapController.zoomIn();
            result = Unit.INSTANCE;
            break;
         case 7:
            this.mapController.zoomOut();
            result = Unit.INSTANCE;
            break;
         // Every code not listed above ends up here, negative byte values included.
         default:
            this.mapController.setCameraMode(CameraMode.FOLLOW_USER_WITH_BEARING);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
