package unnamed;

/** An entry of the list a view keeps as its tag, which the edge-to-edge set-up looks for among the decor's children. */
public interface ViewTagEntry {
}
