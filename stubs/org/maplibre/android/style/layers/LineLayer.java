// Stand-in for MapLibre Native Android's org.maplibre.android.style.layers.LineLayer: a line layer drawing
// from one source, kept in memory.
package org.maplibre.android.style.layers;

public class LineLayer extends SourceLayer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
