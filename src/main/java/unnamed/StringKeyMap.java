/*
 * A HashMap whose lookup and removal methods accept only String or null keys. Any other key type
 * returns false, null or the supplied default without touching the map.
 */
package unnamed;

import java.util.HashMap;

public final class StringKeyMap extends HashMap {
    @Override // java.util.HashMap, java.util.Map
    public final boolean containsKey(Object obj) {
        if (obj != null && !(obj instanceof String)) {
            return false;
        }
        // Null passes the check and is looked up like any other key, since HashMap allows a null
        // key.
        return super.containsKey((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object get(Object obj) {
        if (obj != null && !(obj instanceof String)) {
            return null;
        }
        return super.get((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj != null && !(obj instanceof String)) {
            return obj2;
        }
        return super.getOrDefault((String) obj, obj2);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object remove(Object obj) {
        if (obj != null && !(obj instanceof String)) {
            return null;
        }
        return super.remove((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        // put is not overridden, so an entry stored under a non-String key is never found or
        // removed through these methods.
        if (obj != null && !(obj instanceof String)) {
            return false;
        }
        return super.remove((String) obj, obj2);
    }
}
