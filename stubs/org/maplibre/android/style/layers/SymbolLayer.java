// Stand-in for MapLibre Native Android's org.maplibre.android.style.layers.SymbolLayer: a symbol layer drawing
// from one source, kept in memory.
package org.maplibre.android.style.layers;

public class SymbolLayer extends SourceLayer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}
