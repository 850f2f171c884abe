package unnamed;

/**
 * Stand-in for what Compose UI hands its translation responses to (its content-capture manager): each
 * response under the virtual view id it answers.
 */
public interface SparseEntryTarget {
    void applyEntry(long key, Object value);
}
