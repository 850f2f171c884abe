package unnamed;

/** Stand-in for the default of the notification's arrival-time formatting (Ferrostar, renamed). */
public final class TimeUnits {
    /** Index of the default time unit. */
    public static final int DEFAULT_UNIT = 0;

    private TimeUnits() {
    }
}
