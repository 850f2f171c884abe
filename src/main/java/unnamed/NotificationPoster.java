package unnamed;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

/** Posts the car's turn notification under its one id, 502, so each new one replaces the last. */
public final class NotificationPoster {
   public final NotificationManagerCompat manager;

   public NotificationPoster(NotificationManagerCompat manager) {
      this.manager = manager;
   }

   public final void post(Notification notification) {
      this.manager.notify(502, notification);
   }
}
