package unnamed;

/** Stand-in for the Compose map library's layer anchor by id: the layers go next to (above) the style layer with this id. */
public final class LayerIdAnchor extends LayerAnchor {
    public final String layerId;

    public LayerIdAnchor(String layerId) {
        this.layerId = layerId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerIdAnchor && ((LayerIdAnchor) o).layerId.equals(layerId);
    }

    @Override
    public int hashCode() {
        return layerId.hashCode() * 31 + 7;
    }

    @Override
    public String toString() {
        return "LayerId(" + layerId + ")";
    }
}
