package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose UI's LruCache: at most maxSize entries, the least recently used one dropped first. */
public final class LruMap {
    /** The entries in access order. */
    public static final class Store {
        public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final Object lock = new Object();
    public final Store store = new Store();
    public final int maxSize;
    public int size;

    public LruMap(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        synchronized (lock) {
            return store.map.get(key);
        }
    }

    /**
     * Null keys and values are stored here, whereas Compose's LruCache throws on either.
     */
    public Object put(Object key, Object value) {
        synchronized (lock) {
            Object previous = store.map.put(key, value);
            if (previous == null) {
                size++;
            }
            while (size > maxSize && !store.map.isEmpty()) {
                Object eldest = store.map.keySet().iterator().next();
                store.map.remove(eldest);
                size--;
            }
            return previous;
        }
    }
}
