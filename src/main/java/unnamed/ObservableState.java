package unnamed;

/**
 * A snapshot state the tree reads and writes (the real MutableState without its destructuring
 * members). Every read-only state name is a supertype, so it can be handed wherever one is taken;
 * {@link MutableStateHandle} wraps a real runtime state under all these names.
 */
public interface ObservableState extends DerivedState, ObservableValue, StateValue, ComposeState, ValueState {
    @Override
    Object getValue();

    void setValue(Object value);

    /** Sets the value when {@code expected} is null or equals the current one; true when set. */
    default boolean updateState(Object expected, Object value) {
        if (expected != null && !expected.equals(getValue())) {
            return false;
        }
        setValue(value);
        return true;
    }
}
