// Stand-in for MapLibre Native Android's org.maplibre.android.style.sources.RasterSource. The app only
// tells this kind of source apart from the others, so it is kept by its id alone.
package org.maplibre.android.style.sources;

public class RasterSource extends Source {
    public RasterSource(String id) {
        super(id);
    }
}
