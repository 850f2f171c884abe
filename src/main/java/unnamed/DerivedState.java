package unnamed;

/** A read-only snapshot state (the real androidx.compose.runtime.State) under the name derivedStateOf and collectors give it; see {@link MutableStateHandle}. */
public interface DerivedState extends androidx.compose.runtime.State<Object> {
}
