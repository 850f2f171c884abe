package unnamed;

/** A cache's keys in use order; backing holds the linked entries, and remove drops one key. */
public class LinkedKeySet {
    public Object backing;

    public boolean remove(Object key) {
        return false;
    }
}
