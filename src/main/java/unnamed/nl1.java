package unnamed;

/**
 * A writable snapshot state under R8's name, as the Kotlin files use it ({@code .value}, written too); see
 * {@link ObservableState}. It is the runtime's MutableState, whose destructuring reads and writes the value.
 */
public interface nl1 extends MutableValue, androidx.compose.runtime.MutableState<Object> {
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
