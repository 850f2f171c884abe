package unnamed;

/** Stand-in for the companion of the Compose map library's GeoJSON Polygon. */
public final class PolygonCompanion extends GeoJsonCompanion {
}
