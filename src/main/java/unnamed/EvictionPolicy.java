package unnamed;

/** Decides which entries of a cache to drop. */
public interface EvictionPolicy {
    void evictExpired(LinkedKeySet keys);
}
