package unnamed;

/** The owner a MeasureFormatter of kind 23 is made for; the formatter keeps its entries in its own map. */
public class MapOwner {
}
