package unnamed;

import org.maplibre.android.style.layers.SymbolLayer;

/** Stand-in for the Compose map library's SymbolLayer: a symbol layer it makes for a source. */
public final class SymbolLayerHandle extends LayerWrapper {
    public final SymbolLayer impl;

    public SymbolLayerHandle(String id, SourceHandle source) {
        super(new SymbolLayer(id, source.unwrap().getId()));
        this.impl = (SymbolLayer) layer;
    }
}
