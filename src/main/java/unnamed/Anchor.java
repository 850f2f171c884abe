package unnamed;

/**
 * Where a map layer is put relative to the style's other layers (maplibre-compose's anchor): the
 * kinds (top, by layer id, replacing a layer) are its subclasses, LayerManager groups layer nodes by it.
 */
public abstract class Anchor {
}
