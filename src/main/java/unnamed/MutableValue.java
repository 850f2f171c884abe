package unnamed;

/** A writable snapshot state under the name NavigationActivity and NavigationScreen give it; see {@link ObservableState}. */
public interface MutableValue extends ObservableState {
}
