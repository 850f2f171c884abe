package unnamed;

/** A date unit counted in days (kotlinx-datetime's DateTimeUnit.DayBased). */
public final class DayBasedUnit {
    public final int days;

    public DayBasedUnit(int days) {
        this.days = days;
    }
}
