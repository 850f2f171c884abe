package unnamed;

import java.util.LinkedHashMap;

/**
 * A store of values kept for content while it leaves the composition and comes back (the retain
 * API's managed store, which the build's Compose runtime does not carry): once installed into a
 * composition it stops keeping values of content that has left; closed, it is never installed.
 */
public final class ValuesStore {
    public final LinkedHashMap<Object, Object> kept = new LinkedHashMap<>();
    public boolean closed;
    public boolean entered;
    public boolean keepingExited = true;

    /** Readies the store for the composition it enters: values of exited content are no longer kept. */
    public void prepare() {
        keepingExited = false;
        kept.clear();
    }

    public void close() {
        closed = true;
        kept.clear();
    }
}
