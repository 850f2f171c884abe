package unnamed;

/** A writable snapshot state under the name NavigationUiUtils gives it; see {@link ObservableState}. */
public interface MutableValueState extends MutableValue {
}
