package unnamed;

/**
 * Stand-in for the Compose map library's pending change of a layer of the style, handed to the callback
 * that applies it while the style is still loaded.
 */
public interface LayerUpdate {
}
