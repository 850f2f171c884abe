/*
 * Key that matches a listener by object identity plus a string tag, for hash-based lookups.
 */
package unnamed;

import java.util.Objects;

/** Identifies a held listener by the listener and a tag (Play services' ListenerHolder.ListenerKey). */
public final class ListenerKey {
    public final String tag;
    public final Object listener;

    public ListenerKey(String tag, Object listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) other;
        // The listener is compared with ==, not equals, so two equal but distinct listener objects
        // give different keys.
        return listener == key.listener && Objects.equals(tag, key.tag);
    }

    @Override
    public int hashCode() {
        // identityHashCode keeps the hash consistent with comparing listeners by identity.
        return System.identityHashCode(listener) * 31 + tag.hashCode();
    }
}
