package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * The parts of a notification as the app fills them in (icon and flags on notification, title,
 * category, extras), built by AndroidX core's NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public String category;
    public Bundle extras;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Long texts are cut to the length a notification keeps (5120 characters). */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setCategory(category)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (extras != null) {
            builder.addExtras(extras);
        }
        return builder.build();
    }
}
