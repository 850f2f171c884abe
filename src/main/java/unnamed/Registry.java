package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A registry of entries by key, safe to share between threads. */
public final class Registry {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
