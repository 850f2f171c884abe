/*
 * Immutable wrapper around java.time.LocalTime whose equality, hash and text all come from the
 * wrapped time.
 */
package unnamed;

import java.time.LocalTime;

/** A time of day (kotlinx-datetime's LocalTime on the JVM). */
public final class LocalTimeValue {
    public final LocalTime value;

    public LocalTimeValue(LocalTime value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper holding an equal time, not to a raw LocalTime.
        return other instanceof LocalTimeValue && value.equals(((LocalTimeValue) other).value);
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
