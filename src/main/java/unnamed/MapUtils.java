package unnamed;

/**
 * Merged static helpers: each member stands for the library function its callers use.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The map as its read-only view: the same entries, which callers only read. */
    public static ValueMap toReadOnly(ValueMap map) {
        return map;
    }
}
