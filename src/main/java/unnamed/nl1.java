package unnamed;

/** A writable snapshot state under R8's name, as the Kotlin files use it ({@code .value}); see {@link ObservableState}. */
public interface nl1 extends MutableValue {
}
