package unnamed;

/** A period of whole days and months only (kotlinx-datetime's DatePeriod). */
public final class DatePeriodValue extends PeriodValue {
    public DatePeriodValue(int days, long totalMonths) {
        super(days, totalMonths);
    }
}
