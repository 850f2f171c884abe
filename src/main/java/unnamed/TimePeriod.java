package unnamed;

/** A period of months, days and a time part in nanoseconds (kotlinx-datetime's DateTimePeriod). */
public abstract class TimePeriod {
    public abstract long totalMonths();

    public abstract int days();

    public abstract long totalNanoseconds();
}
