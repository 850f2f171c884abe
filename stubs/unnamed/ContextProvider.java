package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import uniffi.ferrostar.TripProgress;
import uniffi.ferrostar.TripState;
import uniffi.ferrostar.VisualInstruction;

/**
 * Stand-in for Ferrostar's foreground notification builder base (renamed into this package). A subclass
 * supplies the notification's views for the current progress and instruction; this base builds the
 * ongoing notification around them, with a stop action that broadcasts the core's STOP action.
 */
public abstract class ContextProvider {
    public static final String STOP_ACTION = "com.ferrostar.intent.action.STOP_NAVIGATION";

    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract RemoteViews buildRemoteViews(TripProgress tripProgress, VisualInstruction visualInstruction, boolean expanded);

    public Notification build(NavigationState state, String channelId) {
        Intent stop = new Intent(STOP_ACTION).setPackage(context.getPackageName());
        PendingIntent stopIntent = PendingIntent.getBroadcast(context, 0, stop, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_NAVIGATION)
                .addAction(new Notification.Action.Builder(null, "Stop", stopIntent).build());
        TripState tripState = state.tripState;
        if (tripState instanceof TripState.Navigating) {
            TripState.Navigating navigating = (TripState.Navigating) tripState;
            VisualInstruction instruction = navigating.getVisualInstruction();
            if (instruction != null) {
                builder.setCustomContentView(buildRemoteViews(navigating.getProgress(), instruction, false));
                builder.setCustomBigContentView(buildRemoteViews(navigating.getProgress(), instruction, true));
            } else {
                builder.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            }
        } else {
            builder.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return builder.build();
    }
}
