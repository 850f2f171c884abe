package unnamed;

/**
 * kotlinx-datetime's DateTimePeriod as the period factory builds it: days and months kept apart,
 * and the time part as nanoseconds (zero for a date-only period).
 */
public abstract class PeriodValue extends TimePeriod {
    public final int days;
    public final long totalMonths;

    protected PeriodValue(int days, long totalMonths) {
        this.days = days;
        this.totalMonths = totalMonths;
    }

    public long getTotalNanoseconds() {
        return 0L;
    }

    @Override
    public long totalMonths() {
        return totalMonths;
    }

    @Override
    public int days() {
        return days;
    }

    @Override
    public long totalNanoseconds() {
        return getTotalNanoseconds();
    }
}
