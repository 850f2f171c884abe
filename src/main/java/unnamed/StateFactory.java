package unnamed;

/** mutableStateOf under the names the tree calls it. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateHandle stateOf(Object value) {
        return MutableStateHandle.mutableOf(value);
    }

    public static MutableStateHandle mutableStateOf(Object value) {
        return MutableStateHandle.mutableOf(value);
    }
}
