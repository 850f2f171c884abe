package unnamed;

/** A writable snapshot state under the name NavigationActivity declares; see {@link ObservableState}. */
public interface SnapshotValue extends MutableValue {
}
