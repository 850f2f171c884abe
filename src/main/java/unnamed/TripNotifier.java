/*
 * Creates the "alert" channel each time it is constructed, then keeps a NotificationPoster over
 * the compat manager, the application context and the channel id for posting.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.vallelin.R;

/** The turn notifications of the car: the app's high-importance "alert" channel and its poster. */
public final class TripNotifier {
   public final Object poster;
   public final Object appContext;
   public final Object channelId;

   public TripNotifier(Context context) {
      Context app = context.getApplicationContext();
      NotificationManagerCompat manager = NotificationManagerCompat.from(app);
      // Re-creating an existing channel with the same id keeps the importance the user chose,
      // though its name may be updated.
      manager.createNotificationChannel(
         new NotificationChannel("alert", app.getString(R.string.channel_alert), NotificationManager.IMPORTANCE_HIGH));
      this.poster = new NotificationPoster(manager);
      this.appContext = app;
      // Must match the id the channel was created with above.
      this.channelId = "alert";
   }
}
