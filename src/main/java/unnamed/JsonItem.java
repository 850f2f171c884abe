package unnamed;

/**
 * A JSON value. A plain value is the value itself; items of the same class compare equal here, and
 * each kind adds its own content to the comparison.
 */
public abstract class JsonItem {
    public Object plainValue() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && getClass() == other.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
