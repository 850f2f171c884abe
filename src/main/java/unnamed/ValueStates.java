package unnamed;

/** mutableStateOf under the name MeasureFormatter calls it. */
public final class ValueStates {
    private ValueStates() {
    }

    public static MutableStateHandle mutableOf(Object value) {
        return MutableStateHandle.mutableOf(value);
    }
}
