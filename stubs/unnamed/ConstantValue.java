package unnamed;

/** Stand-in for a state whose value never changes. */
public final class ConstantValue implements ObservableValue {
    private final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
