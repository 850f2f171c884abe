package unnamed;

/** A read-only snapshot state (the real androidx.compose.runtime.State) under the name some files use; see {@link MutableStateHandle}. */
public interface ObservableValue extends androidx.compose.runtime.State<Object> {
}
