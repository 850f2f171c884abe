package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose runtime-saveable's SaveableStateRegistry (runtime-saveable is no dependency of the
 * build): the values it keeps by key, handed out as the map a holder saves.
 */
public class Snapshot {
    private final Map values;

    public Snapshot(Map restored) {
        this.values = restored == null ? new LinkedHashMap() : new LinkedHashMap(restored);
    }

    /** The values to save, by key. */
    public Map getMap() {
        return new LinkedHashMap(values);
    }
}
