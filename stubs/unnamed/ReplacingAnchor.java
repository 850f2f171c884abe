package unnamed;

/** Stand-in for the Compose map library's layer anchor by id: the layers go in place of the style layer with this id, which comes back when they are gone. */
public final class ReplacingAnchor extends LayerAnchor {
    public final String layerId;

    public ReplacingAnchor(String layerId) {
        this.layerId = layerId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReplacingAnchor && ((ReplacingAnchor) o).layerId.equals(layerId);
    }

    @Override
    public int hashCode() {
        return layerId.hashCode() * 31 + 9;
    }

    @Override
    public String toString() {
        return "Replacing(" + layerId + ")";
    }
}
