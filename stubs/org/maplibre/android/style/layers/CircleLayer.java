// Stand-in for MapLibre Native Android's org.maplibre.android.style.layers.CircleLayer: a circle layer drawing
// from one source, kept in memory.
package org.maplibre.android.style.layers;

public class CircleLayer extends SourceLayer {
    public CircleLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
