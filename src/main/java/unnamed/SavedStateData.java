package unnamed;

/** The values restored from a saved-state bundle. */
public final class SavedStateData {
    public ValueStore values;
}
