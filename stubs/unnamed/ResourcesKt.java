package unnamed;

import android.content.Context;

/** Stand-in for Compose UI's stringResource (R8's x and y): the string of the context the host provides. */
public final class ResourcesKt {
    private ResourcesKt() {
    }

    /** stringResource(id). */
    public static String x(int id, mw composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getResources().getString(id);
    }

    /** stringResource(id, formatArgs). */
    public static String y(int id, Object[] formatArgs, mw composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getResources().getString(id, formatArgs);
    }

    /** kotlinx-datetime's Clock.System.now(): the current instant. */
    public static EpochTime defaultClock() {
        java.time.Instant now = java.time.Instant.now();
        return new EpochTime(now.getEpochSecond(), now.getNano());
    }

    /**
     * Stand-in for Ferrostar's trip progress view (R8 merged its entry here): a card with the arrival time,
     * the time and the distance remaining (distance as the formatter gives it: its format(metres)), and an
     * exit button that runs onTapExit. The theme and the other slots are not drawn.
     */
    public static void render(Modifier2 modifier, Object theme, Object fromDate, Object formatter, long shadowColor,
            uniffi.ferrostar.TripProgress progress, Object durationFormatter, Object content, kotlin.jvm.functions.Function0<?> onTapExit,
            mw composer, int changed, int defaults) {
        long seconds = Math.round(progress.getDurationRemaining());
        String arrival = java.time.LocalTime.now().plusSeconds(seconds).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        String duration = seconds >= 3600 ? (seconds / 3600) + " h " + (seconds % 3600 / 60) + " min" : (seconds / 60) + " min";
        String distance;
        try {
            distance = (String) formatter.getClass().getMethod("format", double.class).invoke(formatter, progress.getDistanceRemaining());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UiNodes.row(composer, modifier, null, null, (c, ch) -> {
            UiNodes.text(composer, arrival, ModifierCompanion.INSTANCE, null);
            UiNodes.text(composer, duration, ModifierCompanion.INSTANCE, null);
            UiNodes.text(composer, distance, ModifierCompanion.INSTANCE, null);
            if (onTapExit != null) {
                UiNodes.iconButton(composer, onTapExit, ModifierCompanion.INSTANCE, "End navigation", true, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Play services' TaskUtil.setResultOrApiException under the name the status callback calls (R8 merged it here). */
    public static void completeWithStatus(com.google.android.gms.common.api.Status status, Object result, CompletionSource completion) {
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, result, completion);
    }
}
