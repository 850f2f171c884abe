/*
 * Wraps a FeatureCollection as a value holder whose equality, hash and text all come from that
 * collection, so two wrappers of equal collections compare equal.
 */
package unnamed;

public final class GeoJsonFeatures implements ValueHolder2 {
    public final FeatureCollection geoJson;

    public GeoJsonFeatures(FeatureCollection source) {
        this.geoJson = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof GeoJsonFeatures) && this.geoJson.equals(((GeoJsonFeatures)o).geoJson);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return geoJson.hashCode();
    }

    @Override
    public final String toString() {
        return "Features(geoJson=" + geoJson + ")";
    }
}
