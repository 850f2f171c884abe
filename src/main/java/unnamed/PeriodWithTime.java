package unnamed;

/** A period with a time part (kotlinx-datetime's DateTimePeriod with nanoseconds). */
public final class PeriodWithTime extends PeriodValue {
    public final long totalNanoseconds;

    public PeriodWithTime(int days, long totalMonths, long totalNanoseconds) {
        super(days, totalMonths);
        this.totalNanoseconds = totalNanoseconds;
    }

    @Override
    public long getTotalNanoseconds() {
        return totalNanoseconds;
    }
}
