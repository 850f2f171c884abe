package unnamed;

/** Stand-in for Compose UI's Measurable: measures to a PlacedItem under packed constraints, and has parent data. */
public interface MeasurableItem {
    PlacedItem measure(long constraints);

    Object getParentData();
}
