package unnamed;

/** A date unit counted in months (kotlinx-datetime's DateTimeUnit.MonthBased). */
public final class MonthBasedUnit {
    public final int months;

    public MonthBasedUnit(int months) {
        this.months = months;
    }
}
