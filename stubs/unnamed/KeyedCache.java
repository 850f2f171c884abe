// Stand-in for a Compose holder of values kept by key (the saveable state of remembered content) that
// ServiceFactory (kind 17) creates for a composable to remember; nothing in the app reads it.
package unnamed;

import java.util.Map;

public final class KeyedCache {
    public final Map<Object, Object> entries;

    public KeyedCache(Map<Object, Object> entries) {
        this.entries = entries;
    }
}
