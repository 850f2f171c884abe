package unnamed;

/** Stand-in for the Compose map library's GeoJsonData: what a GeoJSON source shows (GeoJSON objects or raw text). */
public interface ValueHolder2 {
}
