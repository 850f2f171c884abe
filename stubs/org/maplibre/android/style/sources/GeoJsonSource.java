// Stand-in for MapLibre Native Android's org.maplibre.android.style.sources.GeoJsonSource: a source that
// holds its GeoJSON text and options in memory.
package org.maplibre.android.style.sources;

public class GeoJsonSource extends Source {
    private final GeoJsonOptions options;
    private String geoJson;

    public GeoJsonSource(String id, String geoJson, GeoJsonOptions options) {
        super(id);
        this.options = options;
        this.geoJson = geoJson;
    }

    public void setGeoJson(String json) {
        this.geoJson = json;
    }

    /** The GeoJSON text last given to the source, or null. */
    public String getGeoJson() {
        return geoJson;
    }

    public GeoJsonOptions getOptions() {
        return options;
    }
}
