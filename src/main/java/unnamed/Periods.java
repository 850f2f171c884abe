/*
 * Builds a TimePeriod as an anonymous class whose totals are computed once, in of.
 */
package unnamed;

/** kotlinx-datetime's DateTimePeriod(...) factory: years and months fold into months, the time part into nanoseconds. */
public final class Periods {
    private Periods() {
    }

    public static TimePeriod of(int years, int months, int days, int hours, int minutes, int seconds, long nanoseconds) {
        // For example, 1 year and 3 months gives 15 months; days are kept apart.
        final long totalMonths = years * 12L + months;
        // Long arithmetic throughout: 1 h 2 min 3 s plus 4 ns gives 3,723,000,000,004 ns.
        final long totalNanoseconds = ((hours * 60L + minutes) * 60L + seconds) * 1_000_000_000L + nanoseconds;
        return new TimePeriod() {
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
                return totalNanoseconds;
            }
        };
    }
}
