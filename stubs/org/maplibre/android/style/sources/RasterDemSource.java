// Stand-in for MapLibre Native Android's org.maplibre.android.style.sources.RasterDemSource. The app only
// tells this kind of source apart from the others, so it is kept by its id alone.
package org.maplibre.android.style.sources;

public class RasterDemSource extends Source {
    public RasterDemSource(String id) {
        super(id);
    }
}
