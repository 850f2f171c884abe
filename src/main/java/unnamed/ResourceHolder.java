/*
 * Holds one ValueStore, created with the holder and never replaced.
 */
package unnamed;

public final class ResourceHolder {
    public final ValueStore store = new ValueStore();
}
