package unnamed;

/** Stand-in for MapLibre's rate options of the location camera updates: the least interval in ms. */
public final class RateOptions {
    public int interval;
}
