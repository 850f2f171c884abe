/*
 * Fills a navigation notification's RemoteViews from the current trip progress and the next visual
 * instruction. The boolean argument picks the expanded or the compact layout. The maneuver icon,
 * arrival time, remaining duration, remaining distance and instruction text are then set on that
 * layout's view ids. The three formatter fields supply the time, duration and distance text. They
 * must be assigned before buildRemoteViews runs, since it dereferences each of them.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import app.vallelin.R;

import uniffi.ferrostar.ManeuverModifier;
import uniffi.ferrostar.ManeuverType;
import uniffi.ferrostar.TripProgress;
import uniffi.ferrostar.VisualInstruction;

public final class NavigationNotificationBuilder extends ContextProvider {
    public TypedHolder formatter;
    public MeasureFormatter iconResolver;
    public TextFormatter textFormatter;

    public NavigationNotificationBuilder(Context context) {
        super(context);
    }

    public final RemoteViews buildRemoteViews(TripProgress tripProgress, VisualInstruction visualInstruction, boolean z) {
        RemoteViews remoteViews;
        if (z) {
            remoteViews = new RemoteViews(getContext().getPackageName(), R.layout.expanded_navigation_notification);
        } else {
            remoteViews = new RemoteViews(getContext().getPackageName(), R.layout.navigation_notification);
        }
        ManeuverType maneuverType = visualInstruction.getPrimaryContent().getManeuverType();
        ManeuverModifier maneuverModifier = visualInstruction.getPrimaryContent().getManeuverModifier();
        Integer num = null;
        // An icon is built only when both the maneuver type and the modifier are present;
        // otherwise no image is set.
        ManeuverIcon maneuverIcon = (maneuverType == null || maneuverModifier == null) ? null : new ManeuverIcon(getContext(), maneuverType, maneuverModifier);
        if (maneuverIcon != null) {
            // A resource id of 0 means there is no icon for this maneuver
            int resourceId = maneuverIcon.resourceId;
            if (resourceId != 0) {
                num = resourceId;
            }
            if (num != null) {
                remoteViews.setImageViewResource(R.id.instruction_image, num.intValue());
            }
        }
        TypedHolder typedHolder = this.formatter;
        TimeZoneHolder timeZone = TimeZones.INSTANCE.systemDefault();
        int i = TimeUnits.DEFAULT_UNIT;
        // Arrival time is DragCallback.addCalendarPeriod applied to the progress with the default
        // clock and the system time zone, then formatted by formatter.formatTime.
        remoteViews.setTextViewText(R.id.estimated_arrival_time, typedHolder.formatTime(DragCallback.addCalendarPeriod(tripProgress, ResourcesKt.defaultClock(), timeZone)));
        remoteViews.setTextViewText(R.id.duration_remaining, this.textFormatter.formatDuration(tripProgress.getDurationRemaining()));
        remoteViews.setTextViewText(R.id.distance_remaining, this.iconResolver.format(tripProgress.getDistanceRemaining()));
        // Only the primary content's text is shown.
        remoteViews.setTextViewText(R.id.instruction, visualInstruction.getPrimaryContent().getText());
        return remoteViews;
    }
}
