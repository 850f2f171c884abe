package unnamed;

/** Stand-in for the Compose map library's binding of a camera to a shown map (through its projector). */
public final class MapBinding {
    public final MapProjector projector;

    public MapBinding(MapProjector projector) {
        this.projector = projector;
    }
}
