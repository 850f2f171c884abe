package unnamed;

/**
 * Stand-in for the Compose map library's layer Anchor: where a group of layers goes in the style (on
 * top, next to a named layer, or in place of one). LayerManager keeps one run of layers per anchor.
 */
public abstract class LayerAnchor {
}
