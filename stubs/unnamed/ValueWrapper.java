package unnamed;

/** Stand-in for the Compose map library's wrapper of one layer property value. */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
