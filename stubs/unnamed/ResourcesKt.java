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
}
