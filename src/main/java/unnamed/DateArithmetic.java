package unnamed;

/** kotlinx-datetime's LocalDate.plus(value, unit) for month- and day-based units; past the supported range it throws. */
public final class DateArithmetic {
    private DateArithmetic() {
    }

    public static LocalDateValue plus(LocalDateValue date, long value, MonthBasedUnit unit) {
        return new LocalDateValue(date.value.plusMonths(Math.multiplyExact(value, (long) unit.months)));
    }

    public static LocalDateValue plus(LocalDateValue date, int value, DayBasedUnit unit) {
        return new LocalDateValue(date.value.plusDays(Math.multiplyExact((long) value, (long) unit.days)));
    }
}
