package unnamed;

/**
 * Stand-in for the Compose map library's LayerNode: one layer in the map's composition, with the anchor
 * it goes under. `reference` is set once the layer is in the style, so later layers can be placed
 * next to it.
 */
public final class LayerNode extends MapNode {
    public final LayerHandle layer;
    public final LayerAnchor anchor;
    public boolean reference;

    public LayerNode(LayerHandle layer, LayerAnchor anchor) {
        this.layer = layer;
        this.anchor = anchor;
    }

    @Override
    public String toString() {
        return "LayerNode(" + layer.getId() + ", " + anchor + ")";
    }
}
