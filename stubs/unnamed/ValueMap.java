package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.collection's mutable maps as the tree uses them under one name: a map in insertion
 * order, with the int-keyed put of a MutableIntObjectMap (i) and its get (g).
 */
public final class ValueMap extends LinkedHashMap<Object, Object> {
    public ValueMap() {
        super();
    }

    public ValueMap(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }

    public void i(int key, Object value) {
        put(key, value);
    }

    public Object g(int key) {
        return get(key);
    }
}
