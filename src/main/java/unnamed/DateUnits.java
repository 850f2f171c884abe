/*
 * Single-step units: plus(date, 3, MONTH) adds 3 × 1 months in DateArithmetic.
 */
package unnamed;

/** kotlinx-datetime's DateTimeUnit.MONTH and DateTimeUnit.DAY. */
public final class DateUnits {
    public static final MonthBasedUnit MONTH = new MonthBasedUnit(1);
    public static final DayBasedUnit DAY = new DayBasedUnit(1);

    private DateUnits() {
    }
}
