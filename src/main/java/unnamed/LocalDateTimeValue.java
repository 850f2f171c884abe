/*
 * Immutable date-time value wrapping java.time.LocalDateTime, with equality, hashing and text all
 * taken from it.
 */
package unnamed;

import java.time.LocalDateTime;

/** A date with a time of day (kotlinx-datetime's LocalDateTime on the JVM). */
public final class LocalDateTimeValue {
    public final LocalDateTime value;

    public LocalDateTimeValue(LocalDateTime value) {
        this.value = value;
    }

    public LocalDateTimeValue(LocalDateValue date, LocalTimeValue time) {
        // Combines the two wrapped java.time values, with no time zone involved.
        this(LocalDateTime.of(date.value, time.value));
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper around an equal LocalDateTime, never to a raw
        // LocalDateTime.
        return other instanceof LocalDateTimeValue && value.equals(((LocalDateTimeValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Gives java.time's ISO-8601 text, which leaves out seconds when they are zero.
        return value.toString();
    }
}
