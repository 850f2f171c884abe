/*
 * Immutable wrapper around java.time.LocalDate whose equality, hash and text all come from the
 * wrapped date.
 */
package unnamed;

import java.time.LocalDate;

/** A date without a time (kotlinx-datetime's LocalDate on the JVM). */
public final class LocalDateValue {
    public final LocalDate value;

    public LocalDateValue(LocalDate value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper holding an equal date, not to a raw LocalDate.
        return other instanceof LocalDateValue && value.equals(((LocalDateValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Gives java.time's ISO-8601 year-month-day text.
        return value.toString();
    }
}
