/*
 * Wraps one value of any type, null included, and bases equality, hashing and text on that value.
 * ClosedValue contents print as themselves.
 */
package unnamed;

public final class ValueHolder {
    public static final ValueHolderCompanion Companion = new ValueHolderCompanion();
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ValueHolder whose value Checks.areEqual reports equal to this
        // one's.
        return (obj instanceof ValueHolder) && Checks.areEqual(this.value, ((ValueHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A ClosedValue prints its own toString. Anything else is wrapped, so 5 prints as Value(5)
        // and null as Value(null).
        if (obj instanceof ClosedValue) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
