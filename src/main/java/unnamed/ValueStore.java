package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map of saved values by key. */
public final class ValueStore {
    public final Map map;

    public ValueStore() {
        this(new LinkedHashMap<>());
    }

    public ValueStore(Map map) {
        this.map = map;
    }
}
